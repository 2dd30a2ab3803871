// Stand-in for the StartApp SDK: a rectangle ad view that shows no ad.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

public class Mrec extends View {
	public Mrec(Context context) {
		super(context);
	}
}
