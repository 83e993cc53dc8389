// Stand-in for the Adobe AIR runtime's Java API, which no registry serves: the runtime hands the
// context its activity and calls the functions that getFunctions names.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** The runtime's part: hands over the activity that the extension runs in. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
