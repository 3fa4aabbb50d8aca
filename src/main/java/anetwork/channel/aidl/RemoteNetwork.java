/*
 * Declares a binder interface of three calls on a RemoteRequest, and a Stub base class that
 * unmarshals incoming transactions and dispatches them. Codes 1, 2 and 3 go to x, q and o. Each
 * checks the interface token, reads a presence flag and, if the flag is non-zero, the request,
 * then writes a reply. Callers must write their parcels in that same order.
 */
package anetwork.channel.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import remote.NetworkResult;
import remote.NetworkSession;
import remote.RemoteRequest;
import remote.RequestHandle;

public interface RemoteNetwork extends IInterface {
   RequestHandle q(RemoteRequest request, d_2 callback) throws RemoteException;

   NetworkSession o(RemoteRequest request) throws RemoteException;

   NetworkResult x(RemoteRequest request);

   public abstract static class Stub extends Binder implements RemoteNetwork {
      public Stub() {
         // Registering the descriptor lets a same-process lookup of this interface return this
         // object itself rather than a proxy.
         this.attachInterface(this, "anetwork.channel.aidl.RemoteNetwork");
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         NetworkResult result;
         NetworkSession session;
         RequestHandle handle;
         d_2 cb;
         RemoteRequest rr;
         switch(code) {
            case 1:
               data.enforceInterface("anetwork.channel.aidl.RemoteNetwork");
               // A 0 flag means no request was sent, so null is passed on.
               if(data.readInt() != 0) {
                  rr = RemoteRequest.CREATOR.createFromParcel(data);
               } else {
                  rr = null;
               }

               result = this.x(rr);
               // The no-exception header goes first so the caller can read its status; a null
               // result is sent as flag 0 with no body.
               reply.writeNoException();
               if(result != null) {
                  reply.writeInt(1);
                  result.writeToParcel(reply, 1);
               } else {
                  reply.writeInt(0);
               }

               return true;
            case 2:
               data.enforceInterface("anetwork.channel.aidl.RemoteNetwork");
               if(data.readInt() != 0) {
                  rr = RemoteRequest.CREATOR.createFromParcel(data);
               } else {
                  rr = null;
               }

               // The callback binder follows the request in the parcel and is wrapped before the
               // call.
               cb = anetwork.channel.aidl.Stub.asInterface(data.readStrongBinder());
               handle = this.q(rr, cb);
               reply.writeNoException();
               // Returned objects travel as binders; null is written when nothing is returned.
               reply.writeStrongBinder(handle != null ? handle.asBinder() : null);
               return true;
            case 3:
               data.enforceInterface("anetwork.channel.aidl.RemoteNetwork");
               if(data.readInt() != 0) {
                  rr = RemoteRequest.CREATOR.createFromParcel(data);
               } else {
                  rr = null;
               }

               session = this.o(rr);
               reply.writeNoException();
               reply.writeStrongBinder(session != null ? session.asBinder() : null);
               return true;
            case 1598968902:
               reply.writeString("anetwork.channel.aidl.RemoteNetwork");
               return true;
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }
   }
}
