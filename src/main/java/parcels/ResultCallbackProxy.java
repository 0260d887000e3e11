package parcels;

import android.os.IBinder;

/** Stands for a callback that lives in another process, reached through its binder. */
public class ResultCallbackProxy implements ResultCallbackInterface {
   public IBinder remote;

   @Override
   public IBinder asBinder() {
      return remote;
   }
}
