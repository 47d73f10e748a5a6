/*
 * An empty Activity subclass that adds nothing to the platform's behaviour.
 */
package cn.eltavel.helper.view;

import android.app.Activity;

public class UmengTestActivity extends Activity {
}
