/*
 * Lets a screen release its presenter without knowing the presenter's type.
 */
package com.talbenex.edu.base;

/**
 * Description:  基类
 */


public interface IBasePresenter {
    void destroy();
}
