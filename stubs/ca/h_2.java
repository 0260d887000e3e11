// Stand-in for Flutter's MethodChannel.Result (obfuscated ca.h_2): b success, d error, c not implemented.
package ca;

public interface h_2 {
    void b(Object result);

    void d(String errorCode, String errorMessage, Object errorDetails);

    void c();
}
