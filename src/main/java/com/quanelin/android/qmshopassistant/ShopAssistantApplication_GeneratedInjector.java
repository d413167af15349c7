/*
 * Declares the one method used to inject ShopAssistantApplication.
 */
package com.quanelin.android.qmshopassistant;

public interface ShopAssistantApplication_GeneratedInjector {
  void injectShopAssistantApplication(ShopAssistantApplication shopAssistantApplication);
}
