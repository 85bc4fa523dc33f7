/*
 * Marker view interface that adds no methods of its own to BaseView.
 */
package com.talbenex.edu.ui.main.view;

import com.talbenex.edu.base.BaseView;

public interface MainVew extends BaseView {
}
