/*
 * Gson fills these private fields by reflection from cart JSON, where data holds cartdata and
 * cartdata holds itemList.
 */
package cart;

import java.util.List;

/**
 * Cart response model, filled from JSON by Gson.
 */
public class CartResponse {

    public static class Data {

        /**
         * Stays null when the JSON has no cartdata.
         */
        private Cartdata cartdata;

        public Cartdata getCartdata() {
            return cartdata;
        }
    }

    public static class Cartdata {

        private List<Object> itemList;

        public List<Object> getItemList() {
            return itemList;
        }
    }
}
