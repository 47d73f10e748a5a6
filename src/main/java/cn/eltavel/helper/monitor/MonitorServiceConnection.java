/*
 * Binding callback for SessionMonitor: on connect it wraps the binder as IMzwTools, stores it in
 * the owner and reports success; on disconnect it clears the stored service. The store must come
 * first, since onBindSuccess leads to a PerformanceMonitor built from owner.mzwService.
 */
package cn.eltavel.helper.monitor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jaldara.embed.aidl.tools.IMzwTools;

class MonitorServiceConnection implements ServiceConnection {
    final SessionMonitor owner;

    MonitorServiceConnection(SessionMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        owner.mzwService = IMzwTools.Stub.asInterface(service);
        owner.sessionCallback.onBindSuccess();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.mzwService = null;
    }
}
