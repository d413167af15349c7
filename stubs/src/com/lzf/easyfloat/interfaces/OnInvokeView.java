// Stands in for EasyFloat's OnInvokeView (com.lzf.easyfloat, not served): sets up the float's view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView { void invoke(View view); }
