/*
 * Empty model that adds nothing to BaseModel; MainPresenter creates it.
 */
package com.talbenex.edu.ui.main.model;

import com.talbenex.edu.base.BaseModel;

public class MainModel extends BaseModel {
}
