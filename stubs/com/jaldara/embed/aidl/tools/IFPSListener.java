/*
 * Stand-in for the AIDL interface com.jaldara.embed.aidl.tools.IFPSListener of the tool library
 * embedded in tested games (not available): the game's tool service reports FPS ticks through it.
 * Written in the shape aidl generates (Stub, asInterface, Proxy), with the methods the app uses.
 */
package com.jaldara.embed.aidl.tools;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IFPSListener extends IInterface {

	public static abstract class Stub extends Binder implements IFPSListener {
		private static final String DESCRIPTOR = "com.jaldara.embed.aidl.tools.IFPSListener";
		static final int TRANSACTION_onTick = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_onFinish = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 2;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IFPSListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof IFPSListener) {
				return (IFPSListener) iin;
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_onTick:
					data.enforceInterface(DESCRIPTOR);
					onTick(data.readInt());
					reply.writeNoException();
					return true;
				case TRANSACTION_onFinish:
					data.enforceInterface(DESCRIPTOR);
					onFinish(data.readInt());
					reply.writeNoException();
					return true;
				case TRANSACTION_onError:
					data.enforceInterface(DESCRIPTOR);
					onError();
					reply.writeNoException();
					return true;
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IFPSListener {
			private final IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			private void call(int code, Integer arg) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (arg != null) {
						data.writeInt(arg);
					}
					remote.transact(code, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void onTick(int currentFps) throws RemoteException {
				call(TRANSACTION_onTick, currentFps);
			}

			@Override
			public void onFinish(int totalFrames) throws RemoteException {
				call(TRANSACTION_onFinish, totalFrames);
			}

			@Override
			public void onError() throws RemoteException {
				call(TRANSACTION_onError, null);
			}
		}
	}

	void onTick(int currentFps) throws RemoteException;

	void onFinish(int totalFrames) throws RemoteException;

	void onError() throws RemoteException;
}
