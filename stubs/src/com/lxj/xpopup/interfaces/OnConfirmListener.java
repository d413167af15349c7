// Stands in for XPopup's OnConfirmListener (com.lxj.xpopup, not served): the confirm button of asConfirm was pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener { void onConfirm(); }
