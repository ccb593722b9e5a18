/*
 * Stand-in for the Magento/Mobikul store server, a host that cannot be had here (see README): a small HTTP server on
 * loopback that answers the app's endpoints from an in-memory store seeded from stubs/store-data.json, computing each
 * answer from the request and the store. An answer carries an eTag; a request that sends the same eTag gets 304.
 */
package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class StoreServer {
    private static final ObjectMapper JSON = new ObjectMapper();
    private final HttpServer server;
    private final String baseUrl;
    /** The store: websites with their stores and currencies, CMS pages, categories, products, banners, carousels and the on-boarding slides. */
    public final ObjectNode store;
    /** The signed-in customers, by their token. */
    public final Map<String, ObjectNode> sessions = new HashMap<>();

    public StoreServer(int port) throws IOException {
        store = (ObjectNode) JSON.readTree(new File("stubs/store-data.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + port + "/";
        route("/mobikulhttp/catalog/homePageData", this::homePageData);
        route("/mobikulhttp/extra/onBoardData", query -> onBoardData());
        route("/mobikulhttp/customer/account", this::account);
        route("/mobikulhttp/customer/accountSummary", this::accountSummary);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void route(String path, Function<Map<String, String>, ObjectNode> endpoint) {
        server.createContext(path, exchange -> {
            Map<String, String> query = query(exchange);
            ObjectNode answer = endpoint.apply(query);
            if (!answer.has("success")) answer.put("success", true);
            String eTag = sha256(JSON.writeValueAsString(answer));
            if (eTag.equals(query.get("eTag"))) {
                exchange.sendResponseHeaders(304, -1);
            } else {
                answer.put("eTag", eTag);
                send(exchange, 200, JSON.writeValueAsBytes(answer));
            }
            exchange.close();
        });
    }

    /** The home page of the requested website, in the language of the requested store view and the requested currency. */
    private ObjectNode homePageData(Map<String, String> query) {
        JsonNode website = find("websites", query.getOrDefault("websiteId", "1"));
        String storeCode = storeView(website, query.get("storeId")).get("code").asText();
        String currency = query.get("currency");
        boolean allowed = false;
        for (JsonNode code : website.get("currencies")) allowed |= code.asText().equals(currency);
        if (!allowed) currency = website.get("defaultCurrency").asText();
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode categories = answer.putArray("categories");
        ArrayNode featured = answer.putArray("featuredCategories");
        for (JsonNode category : store.get("categories")) {
            String name = category.path("names").path(storeCode).asText(category.get("name").asText());
            categories.addObject().put("id", category.get("id").asText()).put("name", name)
                    .put("thumbnail", media(category.get("thumbnail"))).put("thumbnailDominantColor", category.get("dominantColor").asText());
            if (category.get("featured").asBoolean()) {
                featured.addObject().put("categoryId", category.get("id").asText()).put("categoryName", name)
                        .put("url", media(category.get("thumbnail"))).put("dominantColor", category.get("dominantColor").asText());
            }
        }
        ArrayNode banners = answer.putArray("bannerImages");
        for (JsonNode banner : store.get("banners")) {
            banners.add(bannerImage(banner));
        }
        ArrayNode carousels = answer.putArray("carouselList");
        for (JsonNode carousel : store.get("carousels")) {
            ObjectNode item = carousels.addObject().put("id", carousel.get("id").asText())
                    .put("type", carousel.get("type").asText()).put("label", carousel.get("label").asText());
            if (carousel.has("bannerIds")) {
                ArrayNode list = item.putArray("banners");
                carousel.get("bannerIds").forEach(id -> list.add(bannerImage(find("banners", id.asText()))));
            } else {
                ArrayNode list = item.putArray("productList");
                String tileCurrency = currency;
                carousel.get("productIds").forEach(id -> list.add(productTile(find("products", id.asText()), tileCurrency)));
            }
        }
        answer.set("storeData", website.get("groups").deepCopy());
        ArrayNode currencies = answer.putArray("allowedCurrencies");
        for (JsonNode code : website.get("currencies")) {
            currencies.addObject().put("code", code.asText()).put("label", find("currencies", "code", code.asText()).get("label").asText());
        }
        ArrayNode websites = answer.putArray("websiteData");
        for (JsonNode item : store.get("websites")) {
            websites.addObject().put("id", item.get("id").asText()).put("name", item.get("name").asText());
        }
        ArrayNode cmsPages = answer.putArray("cmsData");
        for (JsonNode page : store.get("cmsPages")) {
            cmsPages.addObject().put("id", page.get("id").asText()).put("title", page.get("title").asText());
        }
        answer.put("tabCategoryView", store.get("store").get("tabCategoryView").asText());
        answer.put("cartCount", 0);
        return answer;
    }

    /** The store view of the website with the given id, or the website's default store view. */
    private JsonNode storeView(JsonNode website, String storeId) {
        JsonNode fallback = null;
        for (JsonNode group : website.get("groups")) {
            for (JsonNode storeView : group.get("stores")) {
                String id = storeView.get("id").asText();
                if (id.equals(storeId)) return storeView;
                if (id.equals(website.get("defaultStoreId").asText())) fallback = storeView;
            }
        }
        return fallback;
    }

    /** The signed-in customer's account: as a "customer" its name and e-mail, as a "seller" its seller status. */
    private ObjectNode account(Map<String, String> query) {
        ObjectNode customer = sessions.get(query.get("customerToken"));
        ObjectNode answer = JSON.createObjectNode();
        if (customer == null) return answer.put("success", false).put("message", "Your session has expired, please sign in again.");
        if ("seller".equals(query.get("type"))) {
            return answer.put("isSeller", customer.path("isSeller").asBoolean()).put("isPendingSeller", customer.path("isPendingSeller").asBoolean());
        }
        return answer.put("customerName", customer.get("firstName").asText() + " " + customer.get("lastName").asText())
                .put("customerEmail", customer.get("email").asText());
    }

    /** The signed-in customer's account summary: the count of the items in its cart. */
    private ObjectNode accountSummary(Map<String, String> query) {
        ObjectNode customer = sessions.get(query.get("customerToken"));
        ObjectNode answer = JSON.createObjectNode();
        if (customer == null) return answer.put("success", false).put("message", "Your session has expired, please sign in again.");
        return answer.put("cartCount", customer.path("cart").size());
    }

    private ObjectNode onBoardData() {
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode slides = answer.putArray("walkThroughData");
        for (JsonNode slide : store.get("walkThrough")) {
            slides.add(((ObjectNode) slide.deepCopy()).put("image", media(slide.get("image"))));
        }
        return answer;
    }

    private ObjectNode bannerImage(JsonNode banner) {
        return ((ObjectNode) banner.deepCopy()).put("url", media(banner.get("url")));
    }

    private ObjectNode productTile(JsonNode product, String currency) {
        double price = product.get("price").asDouble();
        double finalPrice = product.has("specialPrice") ? product.get("specialPrice").asDouble() : price;
        ObjectNode tile = JSON.createObjectNode().put("id", product.get("id").asText()).put("name", product.get("name").asText())
                .put("thumbNail", media(product.get("thumbNail"))).put("formattedPrice", formatPrice(price, currency))
                .put("formattedFinalPrice", formatPrice(finalPrice, currency)).put("rating", product.get("rating").asText())
                .put("isNew", product.path("isNew").asBoolean()).put("isAvailable", true);
        if (finalPrice < price) {
            tile.put("discountPercentage", String.valueOf(Math.round(100 * (price - finalPrice) / price)));
        }
        return tile;
    }

    private JsonNode find(String list, String id) {
        return find(list, "id", id);
    }

    private JsonNode find(String list, String key, String value) {
        for (JsonNode item : store.get(list)) {
            if (item.get(key).asText().equals(value)) return item;
        }
        throw new IllegalArgumentException("no " + list + " " + value);
    }

    private String media(JsonNode path) {
        return baseUrl + path.asText();
    }

    /** The amount, kept in the store's base currency, in the given currency. */
    private String formatPrice(double amount, String currency) {
        JsonNode rate = find("currencies", "code", currency);
        NumberFormat format = NumberFormat.getNumberInstance(new Locale("en", "IN"));
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return rate.get("symbol").asText() + format.format(amount * rate.get("rate").asDouble());
    }

    /** The request's parameters: its query string and, for a form post, its body. */
    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String raw : new String[]{exchange.getRequestURI().getRawQuery(), body}) {
            if (raw == null || raw.isEmpty()) continue;
            for (String pair : raw.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
