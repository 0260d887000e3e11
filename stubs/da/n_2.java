// Stand-in for Flutter's MethodCallHandler (obfuscated da.n_2).
package da;

import ca.h_2;
import m4.c_2;

public interface n_2 {
    void x(c_2 call, h_2 result);
}
