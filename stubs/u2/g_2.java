// WorkManager's ExistingWorkPolicy.
package u2;

public enum g_2 {
    REPLACE
}
