/*
 * Keeps one shared data holder per application context, made on first request by getInstance, that
 * owns a StoreHelper, an AutoBillSettings, a lock object and a set of named flags, and hands
 * itself to both helpers.
 */
package cn.thinkingdata.analytics.data;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class DataManager {
	
	public final StoreHelper storeHelper;
	public final AutoBillSettings dataHelper;
	public final Object lock;
	public final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<String, Boolean>();
	public final Context appContext;

	public DataManager(Context context) {
		this.appContext = context.getApplicationContext();
		this.lock = new Object();
		// appContext and lock are assigned before the helpers are built, so a helper that reads
		// them from its constructor finds them set.
		this.storeHelper = new StoreHelper(this);
		this.dataHelper = new AutoBillSettings(this);
	}

	public static final HashMap<Context, DataManager> instances = new HashMap<Context, DataManager>();

	public static DataManager getInstance(Context context) {
		synchronized (instances) {
			Context appContext = context.getApplicationContext();
			DataManager ret;
			if (!instances.containsKey(appContext)) {
				ret = new DataManager(appContext);
				instances.put(appContext, ret);
			} else {
				ret = instances.get(appContext);
			}
			return ret;
		}
	}
	
   /**
    * The map works as a set: a present key means the flag is on, and turning it off removes the
    * key instead of storing false.
    */
   public final void setFlag(String flag, boolean addOrRemove) {
      synchronized (flags) {
         if (addOrRemove) {
            flags.put(flag, true);
         } else {
            flags.remove(flag);
         }
      }
   }

}
