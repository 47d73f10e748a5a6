/*
 * Stand-in for the AIDL interface com.jaldara.embed.aidl.tools.IMzwTools of the tool library
 * embedded in tested games (not available): the service a game exports for
 * "action.<package>.mzwservice", measuring FPS and taking screenshots. Written in the shape aidl
 * generates (Stub, asInterface, Proxy), with the methods the app calls.
 */
package com.jaldara.embed.aidl.tools;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMzwTools extends IInterface {

	public static abstract class Stub extends Binder implements IMzwTools {
		private static final String DESCRIPTOR = "com.jaldara.embed.aidl.tools.IMzwTools";
		static final int TRANSACTION_startFps = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_catpure = IBinder.FIRST_CALL_TRANSACTION + 1;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IMzwTools asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof IMzwTools) {
				return (IMzwTools) iin;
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
				case TRANSACTION_startFps:
					data.enforceInterface(DESCRIPTOR);
					startFps(data.readInt(), IFPSListener.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					return true;
				case TRANSACTION_catpure:
					data.enforceInterface(DESCRIPTOR);
					catpure(data.readString(), IScreenshotListener.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					return true;
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IMzwTools {
			private final IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public void startFps(int duration, IFPSListener listener) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(duration);
					data.writeStrongBinder(listener != null ? listener.asBinder() : null);
					remote.transact(TRANSACTION_startFps, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void catpure(String path, IScreenshotListener listener) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(path);
					data.writeStrongBinder(listener != null ? listener.asBinder() : null);
					remote.transact(TRANSACTION_catpure, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}

	/** Counts the game's frames and reports frames per second until duration (ms) has passed. */
	void startFps(int duration, IFPSListener listener) throws RemoteException;

	/** Saves the game's screen as a PNG at path. */
	void catpure(String path, IScreenshotListener listener) throws RemoteException;
}
