package parcels;

import android.os.IInterface;

/** Binder interface of a result receiver's callback; DESCRIPTOR names it for queryLocalInterface. */
public interface ResultCallbackInterface extends IInterface {
   String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
