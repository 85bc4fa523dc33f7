package com.talbenex.edu.base;

/**
 * Description:  基类
 * Models hold the requests of one screen; BasePresenter creates one through getModel().
 */
public class BaseModel {
}
