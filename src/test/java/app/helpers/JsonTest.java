/*
 * Covers JSON helpers around Gson and a StringCodec: encoding a Payload to JSON and then through
 * the codec, decoding it back, rejecting empty text under the field name, and reading cart items
 * by index.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import cart.CartResponse;

import com.google.gson.Gson;

import core.StringCodec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.junit.Test;

import payload.Payload;

public class JsonTest {

    static class Order extends Payload {
        /**
         * Gson serializes this initialized field, giving {"name":"tea"}.
         */
        String name = "tea";
    }

    /**
     * Base64 over UTF-8 keeps the encoded text from being JSON until it is decoded, so a skipped
     * codec step would show.
     */
    private static final StringCodec BASE64 = new StringCodec() {
        @Override
        public String encodeString(String value) {
            return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public String decodeString(String value) {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        }
    };

    @Test
    public void jsonRoundTripsThroughTheCodec() {
        Gson gson = new Gson();
        String encoded = BuilderHelpers.encodeJson(gson, new Order(), "body", BASE64);
        assertEquals("{\"name\":\"tea\"}", BASE64.decodeString(encoded));
        // Decoding to Map gives string entries, and Map equality compares entries, so Map.of
        // matches.
        assertEquals(Map.of("name", "tea"), GeneralHelpers.decodeJson(BASE64, encoded, gson, Map.class, "body"));
    }

    @Test
    public void emptyTextIsRejectedUnderTheFieldName() {
        // Empty Base64 decodes to empty text, Gson turns that into null, and the helper reports it
        // as body must not be null.
        NullPointerException exc = assertThrows(NullPointerException.class, () -> GeneralHelpers.decodeJson(BASE64, "", new Gson(), Map.class, "body"));
        assertEquals("body must not be null", exc.getMessage());
    }

    @Test
    public void cartItemsAreReadFromJson() {
        // Gson fills the nested private fields, and the items stay Strings because itemList is a
        // List<Object>.
        CartResponse.Data cart = new Gson().fromJson("{\"cartdata\":{\"itemList\":[\"tea\",\"cake\"]}}", CartResponse.Data.class);
        assertEquals("cake", FlushReasonHelpers.getCartItem(cart, 1));
        // Index 2 on a two-item list throws rather than giving null.
        assertThrows(IndexOutOfBoundsException.class, () -> FlushReasonHelpers.getCartItem(cart, 2));
    }
}
