/*
 * Models a map from a string key to lists of optional add-on materials, each with price, stock and
 * a per-user chosen count. SubMaterials identity for equals and hashCode rests only on
 * material_id. Two entries with the same id but different counts or prices therefore count as
 * equal in sets and list lookups. deepCopy produces an independent SubMaterials, so the chosen
 * count can change on the copy without touching the source.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MaterialsVo {

    /**
     * Each key maps to the list of materials available under it.
     */
    private Map<String, List<SubMaterials>> goods_materials;

    public Map<String, List<SubMaterials>> getGoods_materials() {
        return goods_materials;
    }

    public void setGoods_materials(Map<String, List<SubMaterials>> goods_materials) {
        this.goods_materials = goods_materials;
    }

    public static class SubMaterials {
        private String material_id;
        private int multi_store_id;
        private String name;
        private String price;
        private int sale_stock;

        // 用户选择的数量
        private int userChooseCount = 0;


        /**
         * Copies every field, including userChooseCount. All fields are ints or Strings, so a
         * field-by-field copy fully separates the clone; e.g. setting the clone's count to 3
         * leaves the original at its own value.
         */
        public SubMaterials deepCopy() {
            SubMaterials clone = new SubMaterials();

            clone.setMaterial_id(this.material_id);
            clone.setMulti_store_id(this.multi_store_id);
            clone.setName(this.name);
            clone.setUserChooseCount(this.getUserChooseCount());
            clone.setPrice(this.price);
            clone.setSale_stock(this.sale_stock);
            return clone;
        }

        public int getUserChooseCount() {
            return userChooseCount;
        }

        public void setUserChooseCount(int userChooseCount) {
            this.userChooseCount = userChooseCount;
        }

        public int getSale_stock() {
            return sale_stock;
        }

        public void setSale_stock(int sale_stock) {
            this.sale_stock = sale_stock;
        }

        public int getMulti_store_id() {
            return multi_store_id;
        }

        public void setMulti_store_id(int multi_store_id) {
            this.multi_store_id = multi_store_id;
        }

        public String getMaterial_id() {
            return material_id;
        }

        public void setMaterial_id(String material_id) {
            this.material_id = material_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Equality compares material_id alone, and Objects.equals treats two null ids as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubMaterials)) return false;
            SubMaterials that = (SubMaterials) o;
            return Objects.equals(getMaterial_id(), that.getMaterial_id());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getMaterial_id());
        }
    }
}
