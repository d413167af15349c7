// Stands in for XPopup's PopupAnimation (com.lxj.xpopup, not served): the animations callers name.
package com.lxj.xpopup.enums;

public enum PopupAnimation { ScaleAlphaFromCenter, TranslateAlphaFromBottom, ScrollAlphaFromLeft, ScrollAlphaFromRight }
