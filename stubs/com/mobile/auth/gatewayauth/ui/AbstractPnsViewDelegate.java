// Stand-in for the carrier one-key sign-in SDK (not served by any registry here): wires the views of an added layout.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/**
 * onViewCreated receives the inflated root of the layout given to AuthRegisterXmlConfig.
 */
public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);
}
