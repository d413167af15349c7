// Stands in for EasyFloat's ShowPattern (com.lzf.easyfloat, not served).
package com.lzf.easyfloat.enums;

public enum ShowPattern { ALL_TIME }
