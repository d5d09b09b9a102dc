// Koin's Kind.
package ch;

public enum d_2 {
    Singleton
}
