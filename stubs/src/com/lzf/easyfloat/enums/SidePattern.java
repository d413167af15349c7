// Stands in for EasyFloat's SidePattern (com.lzf.easyfloat, not served).
package com.lzf.easyfloat.enums;

public enum SidePattern { RESULT_RIGHT }
