// Stand-in for the Chainway SDK's decoder factory.
package eb;

public final class c_2 {
    private static final c_2 instance = new c_2();
    private final b_2 decoder = new b_2();

    public static c_2 b() {
        return instance;
    }

    public b_2 a() {
        return decoder;
    }
}
