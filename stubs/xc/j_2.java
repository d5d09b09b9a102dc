// Stand-in for Flutter's MethodCall.
package xc;

public final class j_2 {
    public final String a;

    public j_2(String method) {
        this.a = method;
    }
}
