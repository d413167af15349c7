/*
 * Declares an empty model type with no fields or behavior.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class SearchBar {

}
