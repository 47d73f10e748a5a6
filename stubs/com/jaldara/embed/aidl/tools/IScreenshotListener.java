/*
 * Stand-in for the AIDL interface com.jaldara.embed.aidl.tools.IScreenshotListener of the tool
 * library embedded in tested games (not available): the game's tool service reports a capture
 * through it. Written in the shape aidl generates (Stub, asInterface, Proxy).
 */
package com.jaldara.embed.aidl.tools;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IScreenshotListener extends IInterface {

	public static abstract class Stub extends Binder implements IScreenshotListener {
		private static final String DESCRIPTOR = "com.jaldara.embed.aidl.tools.IScreenshotListener";
		static final int TRANSACTION_onPrepare = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_onCapture = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 2;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IScreenshotListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof IScreenshotListener) {
				return (IScreenshotListener) iin;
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
				case TRANSACTION_onPrepare:
					data.enforceInterface(DESCRIPTOR);
					onPrepare();
					reply.writeNoException();
					return true;
				case TRANSACTION_onCapture:
					data.enforceInterface(DESCRIPTOR);
					onCapture(data.readString());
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

		private static class Proxy implements IScreenshotListener {
			private final IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			private void call(int code, String arg) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (code == TRANSACTION_onCapture) {
						data.writeString(arg);
					}
					remote.transact(code, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void onPrepare() throws RemoteException {
				call(TRANSACTION_onPrepare, null);
			}

			@Override
			public void onCapture(String path) throws RemoteException {
				call(TRANSACTION_onCapture, path);
			}

			@Override
			public void onError() throws RemoteException {
				call(TRANSACTION_onError, null);
			}
		}
	}

	void onPrepare() throws RemoteException;

	void onCapture(String path) throws RemoteException;

	void onError() throws RemoteException;
}
