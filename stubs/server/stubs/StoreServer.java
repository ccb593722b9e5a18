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
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class StoreServer {
    private static final ObjectMapper JSON = new ObjectMapper();
    private final HttpServer server;
    private final String baseUrl;
    /** The store: websites with their stores and currencies, CMS pages, categories, products, banners, carousels, the on-boarding slides and the customers. */
    public final ObjectNode store;
    /** The customers' sessions: customer id by token. */
    public final Map<String, String> sessions = new HashMap<>();
    /** The customers' carts: their items (product id, quantity, options), by customer id. */
    public final Map<String, ArrayNode> carts = new HashMap<>();
    /** The orders guests have found (by number, last name and e-mail or ZIP code), which they may now open. */
    public final java.util.Set<String> guestOrders = new java.util.HashSet<>();
    /** The last quote id given to a guest's cart ("guest-" and its quote id). */
    private int lastQuoteId;
    /** The one-time login codes sent, by customer e-mail. */
    public final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Each customer's wish list: item id to product id. */
    public final Map<String, Map<String, String>> wishLists = new HashMap<>();
    private int lastWishListItemId = 0;
    /** The sellers' withdrawal requests waiting for the admin: the seller's customer id and the amount asked for. */
    public final List<ObjectNode> withdrawalRequests = new ArrayList<>();
    /** The quantity and comment of each wish-list item, by item id (an item without one wishes for one). */
    public final Map<String, ObjectNode> wishListItems = new HashMap<>();
    /** The wish lists shared: the customer, the addresses and the message. */
    public final ArrayNode wishListShares = JSON.createArrayNode();
    /** The messages sent through the contact form: name, e-mail, telephone and comment. */
    public final ArrayNode contactMessages = JSON.createArrayNode();
    /** The reports of sellers and products the customers sent: their type, the id, the reason and the customer. */
    public final ArrayNode reports = JSON.createArrayNode();
    /** The questions the customers asked the admin. */
    public final ArrayNode adminQuestions = JSON.createArrayNode();
    /** The messages the customers sent to sellers. */
    public final ArrayNode sellerMessages = JSON.createArrayNode();
    /** The customers' reviews of the delivery boys (of a seller) who brought their orders: the stars, nickname, title and comment. */
    public final ArrayNode deliveryBoyReviews = JSON.createArrayNode();
    /** The chat messages the sellers sent the admin, as the admin is notified of them. */
    public final ArrayNode chatMessages = JSON.createArrayNode();
    private int lastCartItemId = 0;
    /** The coupon code applied to each customer's cart, by customer id. */
    public final Map<String, String> cartCoupons = new HashMap<>();
    /** The checkout of each customer's cart: the shipping address last asked about (shippingData) and the chosen shipping method. */
    public final Map<String, ObjectNode> checkouts = new HashMap<>();
    /** The payments the gateway reported for the orders: status and transaction id, by order number. */
    public final Map<String, ObjectNode> payments = new HashMap<>();
    /** The UPI payments the Airpay gateway asked for, by Airpay id: the order, the amount and whether the buyer paid. */
    public final Map<String, ObjectNode> upiPayments = new LinkedHashMap<>();
    /** Each customer's compare list (product ids), by customer id ("" for a guest). */
    public final Map<String, List<String>> compareLists = new HashMap<>();
    /** The products the sellers deleted: gone from the catalogue, still named by the orders that sold them. */
    public final ArrayNode deletedProducts = JSON.createArrayNode();
    /** The e-mails the sellers had the store send about their orders: what was sent (order, invoice, credit memo), the order and to whom. */
    public final ArrayNode sellerMails = JSON.createArrayNode();
    /** While set, the store answers every request with 503 Service Unavailable (a store down for a moment). */
    public volatile boolean unavailable;

    public StoreServer(int port) throws IOException {
        // The store is read again from stubs/store-data.json on each construction and held only in
        // memory, so every change the endpoints make is lost when the server stops, unlike a real
        // Magento store, which keeps its data in a database.
        store = (ObjectNode) JSON.readTree(new File("stubs/store-data.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + port + "/";
        route("/mobikulhttp/catalog/homePageData", this::homePageData);
        route("/mobikulhttp/extra/onBoardData", query -> onBoardData());
        route("/mobikulhttp/customer/account", this::account);
        route("/mobikulhttp/customer/accountSummary", this::accountSummary);
        route("/mobikulhttp/customer/logIn", this::logIn);
        route("/mobikulhttp/customer/googleLogIn", query -> customer(query.get("email")) == null
                ? failure("Email address is not registered") : session(customer(query.get("email")), "You are logged in."));
        route("/mobikulhttp/customer/sendOtp", this::sendOtp);
        route("/mobikulhttp/customer/otpLogIn", this::otpLogIn);
        route("/mobikulhttp/customer/expireOtp", query -> otps.remove(query.get("email")) == null
                ? failure("No code is waiting.") : JSON.createObjectNode().put("message", "The code has expired. Ask for a new one."));
        // No mail is sent: the answer only says one was, unlike the real store, which mails the
        // reset link.
        route("/mobikulhttp/customer/forgotPassword", query -> customer(query.get("email")) == null
                ? failure("Email address is not registered") : JSON.createObjectNode().put("message", "We sent a link to reset your password to " + query.get("email") + "."));
        route("/mobikulhttp/customer/createAccount", this::createAccount);
        route("/mobikulhttp/checkout/addToCart", this::addToCart);
        route("/mobikulhttp/customer/accountInfoData", this::accountInfoData);
        route("/mobikulhttp/customer/saveAccountInfo", this::saveAccountInfo);
        route("/mobikulhttp/customer/deleteAccount", this::deleteAccount);
        route("/mobikulhttp/customer/logOutAccount", query -> sessionCustomer(query) == null
                ? failure("Your session has expired. Log in again.") : JSON.createObjectNode().put("message", "The " + query.get("accountType") + " account is logged out."));
        route("/mobikulhttp/customer/logOut", query -> sessions.remove(query.get("customerToken")) == null
                ? failure("Your session has expired. Log in again.") : JSON.createObjectNode().put("message", "You are logged out."));
        route("/mobikulhttp/customer/addressBookData", this::addressBookData);
        route("/mobikulhttp/customer/addressFormData", this::addressFormData);
        route("/mobikulhttp/customer/saveAddress", this::saveAddress);
        route("/mobikulhttp/customer/deleteAddress", this::deleteAddress);
        route("/mobikulhttp/customer/orderList", this::orderList);
        route("/mobikulhttp/customer/orderDetails", query -> sessionCustomer(query) != null ? orderDetails(order(query.get("incrementId"), sessionCustomer(query).get("id").asText()))
                : guestOrders.contains(query.get("incrementId")) ? orderDetails(order(query.get("incrementId"), null)) : failure("Your session has expired. Log in again."));
        route("/mobikulhttp/customer/guestView", this::guestView);
        route("/mobikulhttp/customer/downloadsList", this::downloadsList);
        route("/mobikulhttp/customer/downloadProduct", this::downloadProduct);
        route("/mobikulhttp/customer/invoiceDetails", this::invoiceDetails);
        route("/mobikulhttp/customer/shipmentDetails", this::shipmentDetails);
        route("/mobikulhttp/customer/creditMemoDetails", this::creditMemoDetails);
        route("/mobikulhttp/customer/reOrder", this::reOrder);
        route("/mobikulhttp/customer/reOrderGuest", this::reOrderGuest);
        route("/mobikulhttp/deliveryboy/addReview", this::addDeliveryBoyReview);
        route("/mobikulhttp/catalog/searchSuggestion", this::searchSuggestion);
        route("/mobikulhttp/extra/searchTermList", query -> searchTermList());
        route("/mobikulhttp/catalog/advancedSearchFormData", query -> advancedSearchFormData());
        route("/mobikulhttp/catalog/productCollection", this::productCollection);
        route("/mobikulhttp/catalog/subCategoryList", this::subCategoryList);
        route("/mobikulhttp/catalog/addToWishlist", this::addToWishList);
        route("/mobikulhttp/catalog/removeFromWishlist", this::removeFromWishList);
        route("/mobikulhttp/marketplace/sellerDashboard", this::sellerDashboard);
        route("/mobikulhttp/marketplace/sellerTransactionList", this::sellerTransactionList);
        route("/mobikulhttp/marketplace/viewTransaction", this::viewTransaction);
        route("/mobikulhttp/marketplace/requestWithdrawal", this::requestWithdrawal);
        route("/mobikulhttp/marketplace/customerList", this::customerList);
        route("/mobikulhttp/marketplace/sellerReviewList", this::sellerReviewList);
        route("/mobikulhttp/marketplace/profileFormData", this::profileFormData);
        route("/mobikulhttp/marketplace/saveProfile", this::saveProfile);
        route("/mobikulhttp/marketplace/deleteSellerImage", this::deleteSellerImage);
        route("/mobikulhttp/marketplace/uploadSellerImage", this::uploadSellerImage);
        route("/mobikulhttp/marketplace/sellerProductList", this::sellerProductList);
        route("/mobikulhttp/marketplace/deleteProduct", this::deleteProduct);
        route("/mobikulhttp/marketplace/saveAttribute", this::saveAttribute);
        route("/mobikulhttp/marketplace/sellerOrderList", this::sellerOrderList);
        route("/mobikulhttp/marketplace/sellerOrderDetails", this::sellerOrderDetails);
        route("/mobikulhttp/marketplace/cancelOrder", this::cancelSellerOrder);
        route("/mobikulhttp/marketplace/createInvoice", this::createSellerInvoice);
        route("/mobikulhttp/marketplace/createShipment", this::createSellerShipment);
        route("/mobikulhttp/marketplace/sendOrderMail", this::sendSellerOrderMail);
        route("/mobikulhttp/marketplace/sellerInvoiceDetails", this::sellerInvoiceDetails);
        route("/mobikulhttp/marketplace/sendInvoiceMail", this::sendSellerInvoiceMail);
        route("/mobikulhttp/marketplace/sellerShipmentDetails", this::sellerShipmentDetails);
        route("/mobikulhttp/marketplace/sendShipmentMail", this::sendShipmentMail);
        route("/mobikulhttp/marketplace/addShipmentTracking", this::addShipmentTracking);
        route("/mobikulhttp/marketplace/saveReview", this::saveSellerReview);
        route("/mobikulhttp/marketplace/creditMemoFormData", this::creditMemoFormData);
        route("/mobikulhttp/marketplace/createCreditMemo", this::createCreditMemo);
        route("/mobikulhttp/marketplace/creditMemoDetails", this::sellerCreditMemoDetails);
        route("/mobikulhttp/marketplace/sendCreditMemoMail", this::sendCreditMemoMail);
        route("/mobikulhttp/deliveryboy/deliveryBoyList", this::deliveryBoyList);
        route("/mobikulhttp/deliveryboy/assignOrder", this::assignOrder);
        route("/mobikulhttp/extra/cmsData", this::cmsData);
        route("/mobikulhttp/contact/post", this::postContactUs);
        route("/mobikulhttp/customer/reviewList", this::reviewList);
        route("/mobikulhttp/customer/reviewDetails", this::reviewDetails);
        route("/mobikulhttp/extra/notificationList", query -> notificationList());
        route("/mobikulhttp/extra/otherNotificationData", this::otherNotificationData);
        route("/mobikulhttp/customer/wishList", this::wishList);
        route("/mobikulhttp/customer/wishListToCart", this::wishListToCart);
        route("/mobikulhttp/customer/allWishListToCart", this::allWishListToCart);
        route("/mobikulhttp/customer/updateWishList", this::updateWishList);
        route("/mobikulhttp/customer/shareWishList", this::shareWishList);
        route("/mobikulhttp/checkout/cartDetails", this::cartDetails);
        route("/mobikulhttp/checkout/updateCart", this::updateCart);
        route("/mobikulhttp/checkout/removeCartItem", this::removeCartItem);
        route("/mobikulhttp/checkout/emptyCart", this::emptyCart);
        route("/mobikulhttp/checkout/applyCoupon", this::applyCoupon);
        route("/mobikulhttp/checkout/wishlistFromCart", this::wishListFromCart);
        route("/mobikulhttp/checkout/checkoutAddressInfo", this::checkoutAddressInfo);
        route("/mobikulhttp/checkout/shippingMethods", this::shippingMethods);
        route("/mobikulhttp/checkout/reviewsAndPayments", this::reviewsAndPayments);
        route("/mobikulhttp/checkout/placeOrder", this::placeOrder);
        route("/mobikulhttp/checkout/changeOrderStatus", this::changeOrderStatus);
        route("/airpay/upi", this::upiRequest);
        server.createContext("/airpay/verify", exchange -> {
            send(exchange, 200, "text/xml", upiStatus(query(exchange)).getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.createContext("/netbanking", this::netBanking);
        route("/mobikulhttp/marketplace/landingPageData", query -> landingPageData());
        route("/mobikulhttp/marketplace/sellerList", this::sellerList);
        route("/mobikulhttp/marketplace/sellerProfile", this::sellerProfile);
        route("/mobikulhttp/marketplace/report", this::report);
        route("/mobikulhttp/marketplace/becomeSeller", this::becomeSeller);
        route("/mobikulhttp/marketplace/askQuestionsToAdmin", this::askQuestionsToAdmin);
        route("/mobikulhttp/marketplace/contactSeller", this::contactSeller);
        route("/mobikulhttp/chat/sellerList", this::chatSellerList);
        route("/mobikulhttp/chat/notifyAdmin", this::chatNotifyAdmin);
        route("/mobikulhttp/catalog/productPageData", this::productPageData);
        route("/mobikulhttp/catalog/compareList", this::compareList);
        route("/mobikulhttp/catalog/addToCompare", this::addToCompare);
        route("/mobikulhttp/catalog/removeFromCompare", this::removeFromCompare);
        route("/mobikulhttp/catalog/saveReview", this::saveReview);
        route("/mobikulhttp/marketplace/productFormData", this::productFormData);
        route("/mobikulhttp/marketplace/checkSku", this::checkSku);
        route("/mobikulhttp/marketplace/saveProduct", this::saveProduct);
        route("/mobikulhttp/marketplace/uploadProductImage", this::uploadProductImage);
        route("/mobikulhttp/marketplace/uploadDownloadableFile", this::uploadDownloadableFile);
        route("/mobikulhttp/marketplace/sellerProductCollection", this::sellerProductCollection);
        route("/mobikulhttp/catalog/productReviewList", this::productReviewList);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void route(String path, Function<Map<String, String>, ObjectNode> endpoint) {
        server.createContext(path, exchange -> {
            Map<String, String> query = query(exchange);
            if (unavailable) {
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
                return;
            }
            ObjectNode answer;
            synchronized (this) {
                answer = endpoint.apply(query);
            }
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
    /** A category as the home page shows it in its featured categories and category carousels, named in the store view. */
    private ObjectNode featuredCategory(JsonNode category, String storeCode) {
        return JSON.createObjectNode().put("categoryId", category.get("id").asText())
                .put("categoryName", category.path("names").path(storeCode).asText(category.get("name").asText()))
                .put("url", media(category.get("thumbnail"))).put("dominantColor", category.get("dominantColor").asText());
    }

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
            if (category.has("parentId")) continue;
            String name = category.path("names").path(storeCode).asText(category.get("name").asText());
            categories.add(categoryItem(category).put("name", name));
            if (category.get("featured").asBoolean()) featured.add(featuredCategory(category, storeCode));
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
            } else if (carousel.has("categoryIds")) {
                ArrayNode list = item.putArray("featuredCategories");
                carousel.get("categoryIds").forEach(id -> list.add(featuredCategory(find("categories", id.asText()), storeCode)));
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
        String cartOwner = cartOwner(query);
        answer.put("cartCount", cartOwner == null ? 0 : cartCount(cartOwner));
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
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        if ("seller".equals(query.get("type"))) {
            return JSON.createObjectNode().put("isSeller", customer.path("isSeller").asBoolean()).put("isPendingSeller", customer.path("isPendingSeller").asBoolean());
        }
        return JSON.createObjectNode().put("customerName", customer.get("firstName").asText() + " " + customer.get("lastName").asText())
                .put("customerEmail", customer.get("email").asText());
    }

    /** The signed-in customer's account summary: the count of the items in its cart. */
    private ObjectNode accountSummary(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        return JSON.createObjectNode().put("cartCount", cartCount(customer.get("id").asText()));
    }

    private ObjectNode onBoardData() {
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode slides = answer.putArray("walkThroughData");
        for (JsonNode slide : store.get("walkThrough")) {
            slides.add(((ObjectNode) slide.deepCopy()).put("image", media(slide.get("image"))));
        }
        return answer;
    }

    private ObjectNode logIn(Map<String, String> query) {
        ObjectNode customer = customer(query.get("username"));
        if (customer == null || !customer.get("password").asText().equals(query.get("password"))) {
            return failure("Invalid login or password.");
        }
        return session(customer, "You are logged in.");
    }

    private ObjectNode sendOtp(Map<String, String> query) {
        String username = query.getOrDefault("username", "");
        ObjectNode customer = customer(username);
        if (customer == null) {
            return failure(username.contains("@") ? "Email address is not registered" : "The phone number is not registered.");
        }
        String email = customer.get("email").asText();
        // The code is not sent to the customer's e-mail or phone: it is only kept in otps, where a
        // test reads it to log in.
        otps.put(email, String.format("%06d", random.nextInt(1_000_000)));
        return JSON.createObjectNode().put("email", email).put("message", "We sent a code to " + email + ".");
    }

    private ObjectNode otpLogIn(Map<String, String> query) {
        String otp = otps.get(query.get("email"));
        if (otp == null || !otp.equals(query.get("otp"))) {
            return failure("The code is not valid.");
        }
        otps.remove(query.get("email"));
        return session(customer(query.get("email")), "You are logged in.");
    }

    private ObjectNode createAccount(Map<String, String> query) {
        if (customer(query.get("email")) != null) {
            return failure("There is already an account with this e-mail address.");
        }
        ObjectNode customer = ((ArrayNode) store.get("customers")).addObject().put("id", String.valueOf(store.get("customers").size() + 1));
        for (String field : new String[]{"firstName", "lastName", "email", "mobile", "password"}) {
            customer.put(field, query.getOrDefault(field, ""));
        }
        return session(customer, "Thank you for registering with India Handmade.");
    }

    private ObjectNode addToCart(Map<String, String> query) {
        String customerId = sessions.get(query.get("customerToken"));
        if (customerId == null) {
            return failure("Your session has expired. Log in again.");
        }
        JsonNode product = find("products", query.get("productId"));
        JsonNode params;
        try {
            params = JSON.readTree(query.getOrDefault("params", "{}"));
        } catch (IOException e) {
            return failure("The product's options cannot be read.");
        }
        if (product.has("groupedIds")) {
            // a grouped product puts each of its products with a quantity in the cart, as its own item
            boolean added = false;
            for (JsonNode id : product.get("groupedIds")) {
                int qty = params.path("super_group").path(id.asText()).asInt(0);
                if (qty <= 0) continue;
                cart(customerId).addObject().put("id", String.valueOf(++lastCartItemId)).put("productId", id.asText()).put("qty", qty).put("params", "{}");
                added = true;
            }
            if (!added) return failure("Choose a quantity of at least one product of " + product.get("name").asText() + ".");
            return JSON.createObjectNode().put("message", product.get("name").asText() + " is in your cart.").put("cartCount", cartCount(customerId));
        }
        String variantId = null;
        for (JsonNode variant : product.path("variants")) {
            if (variant.get("options").equals(params.path("super_attribute"))) variantId = variant.get("id").asText();
        }
        if (product.has("variants") && variantId == null) return failure("The chosen options of " + product.get("name").asText() + " are not available.");
        ObjectNode item = cart(customerId).addObject().put("id", String.valueOf(++lastCartItemId)).put("productId", query.get("productId")).put("qty", Integer.parseInt(query.get("qty")))
                .put("params", query.getOrDefault("params", "{}"));
        if (variantId != null) item.put("variantId", variantId);
        return JSON.createObjectNode().put("message", product.get("name").asText() + " is in your cart.").put("cartCount", cartCount(customerId));
    }

    /** The customer of the request's session, or null. */
    private ObjectNode sessionCustomer(Map<String, String> query) {
        String customerId = sessions.get(query.get("customerToken"));
        if (customerId == null) return null;
        for (JsonNode customer : store.get("customers")) {
            if (customer.get("id").asText().equals(customerId)) return (ObjectNode) customer;
        }
        return null;
    }

    private ObjectNode accountInfoData(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        return JSON.createObjectNode().put("firstName", customer.get("firstName").asText()).put("lastName", customer.get("lastName").asText())
                .put("email", customer.get("email").asText()).put("mobile", customer.get("mobile").asText()).put("isMobileVisible", true);
    }

    private ObjectNode saveAccountInfo(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        boolean changesEmail = "1".equals(query.get("doChangeEmail"));
        boolean changesPassword = "1".equals(query.get("doChangePassword"));
        if ((changesEmail || changesPassword) && !customer.get("password").asText().equals(query.get("currentPassword"))) {
            return failure("The current password is not correct.");
        }
        if (changesEmail && customer(query.get("email")) != null && customer(query.get("email")) != customer) {
            return failure("There is already an account with this e-mail address.");
        }
        customer.put("firstName", query.get("firstName")).put("lastName", query.get("lastName")).put("mobile", query.getOrDefault("mobile", ""));
        if (changesEmail) customer.put("email", query.get("email"));
        if (changesPassword) customer.put("password", query.get("newPassword"));
        return JSON.createObjectNode().put("message", "Your account information is saved.");
    }

    private ObjectNode deleteAccount(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        if (!customer.get("password").asText().equals(query.get("password"))) return failure("The password is not correct.");
        ArrayNode customers = (ArrayNode) store.get("customers");
        for (int i = 0; i < customers.size(); i++) {
            if (customers.get(i) == customer) customers.remove(i);
        }
        sessions.values().removeIf(customer.get("id").asText()::equals);
        carts.remove(customer.get("id").asText());
        return JSON.createObjectNode().put("message", "Your account is deleted.");
    }

    private ObjectNode addressBookData(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode additional = answer.putArray("additionalAddress");
        for (JsonNode address : customer.withArray("addresses")) {
            String id = address.get("id").asText();
            ObjectNode item = JSON.createObjectNode().put("id", id).put("value", formatAddress(address));
            boolean billing = id.equals(customer.path("defaultBilling").asText());
            boolean shipping = id.equals(customer.path("defaultShipping").asText());
            if (billing) answer.set("billingAddress", item);
            if (shipping) answer.set("shippingAddress", item);
            if (!billing && !shipping) additional.add(item);
        }
        return answer;
    }

    private static String formatAddress(JsonNode address) {
        StringBuilder text = new StringBuilder(address.get("firstname").asText() + " " + address.get("lastname").asText());
        for (JsonNode line : address.get("street")) {
            if (!line.asText().isEmpty()) text.append("\n").append(line.asText());
        }
        return text.append("\n").append(address.get("city").asText()).append(", ").append(address.path("region").asText())
                .append(" ").append(address.get("postcode").asText()).append("\n").append(address.get("country_id").asText())
                .append("\nT: ").append(address.get("telephone").asText()).toString();
    }

    private ObjectNode addressFormData(Map<String, String> query) {
        ObjectNode customer = checkoutCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        ObjectNode answer = JSON.createObjectNode().put("streetLineCount", 2);
        answer.set("countryData", store.get("countries").deepCopy());
        ObjectNode addressData = answer.putObject("addressData");
        for (JsonNode address : customer.withArray("addresses")) {
            if (address.get("id").asText().equals(query.get("addressId"))) {
                addressData.setAll((ObjectNode) address.deepCopy());
                addressData.put("isDefaultBilling", address.get("id").asText().equals(customer.path("defaultBilling").asText()))
                        .put("isDefaultShipping", address.get("id").asText().equals(customer.path("defaultShipping").asText()));
            }
        }
        if (!addressData.has("id")) {
            addressData.put("firstname", customer.get("firstName").asText()).put("lastname", customer.get("lastName").asText())
                    .put("telephone", customer.get("mobile").asText());
        }
        return answer;
    }

    /** A page of a category's, a search's or a carousel's products, filtered, sorted and with the filters left. */
    private ObjectNode productCollection(Map<String, String> query) {
        ObjectNode answer = JSON.createObjectNode();
        String type = query.getOrDefault("type", "");
        String id = query.getOrDefault("id", "");
        List<JsonNode> products = new ArrayList<>();
        for (JsonNode product : store.get("products")) {
            boolean listed;
            switch (type) {
                case "category": listed = contains(product.get("categoryIds"), id); break;
                case "search": listed = matchesQuery(product, id); break;
                case "advSearch": listed = matchesForm(product, id); break;
                case "customCarousel": listed = carouselHas(id, product.get("id").asText()); break;
                case "sellerProducts": listed = seller(id) != null && contains(seller(id).get("productIds"), product.get("id").asText()); break;
                default: listed = false;
            }
            if (listed) products.add(product);
        }
        if (type.equals("category") && !has("categories", id)) {
            return answer.put("success", false).put("message", "There is no such category.");
        }
        JsonNode filters = json(query.getOrDefault("filterData", "[]"));
        for (JsonNode filter : filters) {
            products.removeIf(product -> !product.path("attributes").path(filter.get("code").asText()).asText().equals(filter.get("value").asText()));
        }
        ArrayNode layered = answer.putArray("layeredData");
        for (JsonNode attribute : store.get("attributes")) {
            String code = attribute.get("code").asText();
            boolean applied = false;
            for (JsonNode filter : filters) applied |= filter.get("code").asText().equals(code);
            Map<String, Integer> counts = new java.util.TreeMap<>();
            for (JsonNode product : products) {
                if (product.path("attributes").has(code)) counts.merge(product.get("attributes").get(code).asText(), 1, Integer::sum);
            }
            if (applied || counts.isEmpty()) continue;
            ArrayNode options = layered.addObject().put("code", code).put("label", attribute.get("label").asText()).putArray("options");
            counts.forEach((value, count) -> options.addObject().put("id", value).put("label", value).put("count", count));
        }
        JsonNode sort = json(query.getOrDefault("sortData", "[]"));
        if (sort.size() == 2) {
            Comparator<JsonNode> order = sort.get(0).asText().equals("price")
                    ? Comparator.comparingDouble(StoreServer::finalPrice)
                    : Comparator.comparing(product -> product.get("name").asText());
            products.sort(sort.get(1).asText().equals("1") ? order.reversed() : order);
        }
        answer.set("sortingData", store.get("sortOptions").deepCopy());
        ArrayNode banners = answer.putArray("bannerImage");
        for (JsonNode banner : store.get("banners")) {
            if (type.equals("category") && banner.get("bannerType").asText().equals("category") && banner.get("id").asText().equals(id)) banners.add(bannerImage(banner));
        }
        Map<String, String> wishList = wishLists.getOrDefault(sessions.getOrDefault(query.getOrDefault("customerToken", ""), ""), Map.of());
        int pageSize = store.get("store").get("pageSize").asInt();
        int page = Integer.parseInt(query.getOrDefault("pageNumber", "1"));
        ArrayNode list = answer.putArray("productList");
        for (JsonNode product : products.subList(Math.min((page - 1) * pageSize, products.size()), Math.min(page * pageSize, products.size()))) {
            ObjectNode tile = productTile(product);
            wishList.forEach((itemId, productId) -> {
                if (productId.equals(product.get("id").asText())) tile.put("isInWishList", true).put("wishListItemId", itemId);
            });
            list.add(tile);
        }
        return answer.put("totalCount", products.size());
    }

    /** A category's page: its banners, its children and its first products. */
    private ObjectNode subCategoryList(Map<String, String> query) {
        ObjectNode answer = JSON.createObjectNode();
        String id = query.getOrDefault("categoryId", "");
        if (!has("categories", id)) return answer.put("success", false).put("message", "There is no such category.");
        answer.put("id", id).put("name", find("categories", id).get("name").asText());
        ArrayNode banners = answer.putArray("bannerImage");
        for (JsonNode banner : store.get("banners")) {
            if (banner.get("bannerType").asText().equals("category") && banner.get("id").asText().equals(id)) banners.add(bannerImage(banner));
        }
        ArrayNode children = answer.putArray("subCategoriesList");
        for (JsonNode category : store.get("categories")) {
            if (category.path("parentId").asText().equals(id)) children.add(categoryItem(category));
        }
        ArrayNode products = answer.putArray("productList");
        for (JsonNode product : store.get("products")) {
            if (contains(product.get("categoryIds"), id) && products.size() < store.get("store").get("pageSize").asInt()) products.add(productTile(product));
        }
        return answer;
    }

    private ObjectNode saveAddress(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        ObjectNode data;
        try {
            data = (ObjectNode) JSON.readTree(query.get("addressData"));
        } catch (IOException e) {
            return failure("The address could not be read.");
        }
        ArrayNode addresses = customer.withArray("addresses");
        String id = query.getOrDefault("addressId", "");
        ObjectNode address = null;
        for (JsonNode existing : addresses) {
            if (existing.get("id").asText().equals(id)) address = (ObjectNode) existing;
        }
        if (address == null) {
            int next = 1;
            for (JsonNode existing : addresses) next = Math.max(next, existing.get("id").asInt() + 1);
            address = addresses.addObject();
            id = String.valueOf(next);
        }
        for (String field : new String[]{"firstname", "lastname", "street", "city", "region_id", "region", "postcode", "country_id", "telephone", "company"}) {
            if (data.has(field)) address.set(field, data.get(field));
        }
        address.put("id", id);
        if (data.path("isDefaultBilling").asBoolean() || !customer.has("defaultBilling")) customer.put("defaultBilling", id);
        if (data.path("isDefaultShipping").asBoolean() || !customer.has("defaultShipping")) customer.put("defaultShipping", id);
        return JSON.createObjectNode().put("message", "The address is saved.");
    }

    private ObjectNode deleteAddress(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        ArrayNode addresses = customer.withArray("addresses");
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).get("id").asText().equals(query.get("addressId"))) {
                addresses.remove(i);
                for (String key : new String[]{"defaultBilling", "defaultShipping"}) {
                    if (customer.path(key).asText().equals(query.get("addressId"))) customer.remove(key);
                }
                return JSON.createObjectNode().put("message", "The address is deleted.");
            }
        }
        return failure("There is no such address.");
    }

    /** The marketplace's landing page, with the store's sellers on it. */
    private ObjectNode landingPageData() {
        ObjectNode answer = store.get("marketplace").get("landingPage").deepCopy();
        ArrayNode sellers = ((ObjectNode) answer.get("layout1")).putArray("sellersData");
        for (JsonNode seller : store.get("sellers")) {
            ArrayNode products = sellers.addObject().put("sellerId", seller.get("id").asInt()).put("shopTitle", seller.get("shopTitle").asText())
                    .put("logo", media(seller.get("logo"))).put("productCount", seller.get("productIds").size() + " products").putArray("products");
            seller.get("productIds").forEach(id -> products.add(productTile(find("products", id.asText()))));
        }
        return answer;
    }

    /** The sellers whose shop title holds the searched name (all of them for an empty search). */
    private ObjectNode sellerList(Map<String, String> query) {
        ObjectNode answer = store.get("marketplace").get("sellerListPage").deepCopy();
        ArrayNode list = answer.putArray("sellerList");
        String name = query.getOrDefault("storeName", "").toLowerCase(Locale.ROOT);
        for (JsonNode seller : store.get("sellers")) {
            if (!seller.get("shopTitle").asText().toLowerCase(Locale.ROOT).contains(name)) continue;
            list.addObject().put("sellerId", seller.get("id").asInt()).put("shopTitle", seller.get("shopTitle").asText())
                    .put("companyLocality", seller.get("companyLocality").asText()).put("sellerIcon", media(seller.get("logo")))
                    .put("bannerImage", media(seller.get("banner"))).put("sellerProductCount", seller.get("productIds").size() + " products");
        }
        return answer;
    }

    /** A seller's public profile: its shop, social accounts, counts, about text, policies, latest products and how to report it. */
    private ObjectNode sellerProfile(Map<String, String> query) {
        JsonNode seller = seller(query.getOrDefault("sellerId", ""));
        if (seller == null) return failure("There is no such seller.");
        double rating = 0;
        for (JsonNode review : seller.get("reviews")) rating += review.get("rating").asDouble() / seller.get("reviews").size();
        ObjectNode answer = JSON.createObjectNode().put("sellerId", seller.get("id").asInt()).put("shopTitle", seller.get("shopTitle").asText())
                .put("location", seller.get("companyLocality").asText()).put("profileImage", media(seller.get("logo")))
                .put("bannerImage", media(seller.get("banner"))).put("backgroundColor", seller.get("backgroundColor").asText())
                .put("averageRatingValue", String.format(Locale.ROOT, "%.1f", rating)).put("productCount", seller.get("productIds").size())
                .put("orderCount", seller.get("orderCount").asInt()).put("feedbackCount", seller.get("reviews").size());
        for (String network : new String[]{"facebook", "twitter", "instagram", "pinterest", "youtube", "vimeo"}) {
            String id = seller.get("social").path(network).asText("");
            answer.put("is" + Character.toUpperCase(network.charAt(0)) + network.substring(1) + "Active", !id.isEmpty()).put(network + "Id", id);
        }
        for (String field : new String[]{"description", "shippingPolicy", "returnPolicy", "privacyPolicy"}) answer.put(field, seller.get(field).asText());
        ArrayNode recent = answer.putArray("recentProductList");
        for (int i = seller.get("productIds").size() - 1; i >= 0; i--) recent.add(productTile(find("products", seller.get("productIds").get(i).asText())));
        answer.putObject("reportData").put("showReportProduct", true).put("productReportLabel", "Report this seller")
                .put("guestCanReport", store.get("marketplace").get("guestCanReport").asBoolean())
                .set("reasons", store.get("marketplace").get("reportReasons").deepCopy());
        return answer;
    }

    /** A report of a seller (type 1) or a product (type 2), from a customer or, where the store allows it, a guest. */
    private ObjectNode report(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null && !store.get("marketplace").get("guestCanReport").asBoolean()) return failure("Log in to send a report.");
        if (query.getOrDefault("reason", "").isBlank()) return failure("Choose a reason.");
        if ("1".equals(query.get("reportType")) && seller(query.getOrDefault("id", "")) == null) return failure("There is no such seller.");
        reports.addObject().put("type", query.get("reportType")).put("id", query.get("id")).put("reason", query.get("reason"))
                .put("customerId", customer == null ? "" : customer.get("id").asText());
        return JSON.createObjectNode().put("message", "Thank you. The admin will look into your report.");
    }

    /** A customer's request to open a shop at a URL no other shop has: the customer becomes a pending seller. */
    private ObjectNode becomeSeller(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        String shopUrl = query.getOrDefault("shopUrl", "").trim();
        if (shopUrl.isEmpty()) return failure("Shop URL is required.");
        if (customer.path("isSeller").asBoolean()) return failure("You are a seller already.");
        for (JsonNode seller : store.get("sellers")) {
            if (seller.get("shopUrl").asText().equalsIgnoreCase(shopUrl)) return failure("The shop URL " + shopUrl + " is taken.");
        }
        for (JsonNode other : store.get("customers")) {
            if (other != customer && other.path("shopUrl").asText().equalsIgnoreCase(shopUrl)) return failure("The shop URL " + shopUrl + " is taken.");
        }
        customer.put("isPendingSeller", true).put("shopUrl", shopUrl);
        return JSON.createObjectNode().put("message", "Your request is sent. The admin will approve your shop.");
    }

    private ObjectNode askQuestionsToAdmin(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        if (query.getOrDefault("subject", "").isBlank() || query.getOrDefault("query", "").isBlank()) return failure("Subject and query are required.");
        adminQuestions.addObject().put("customerId", customer.get("id").asText()).put("subject", query.get("subject")).put("query", query.get("query"));
        return JSON.createObjectNode().put("message", "Your question is sent to the admin.");
    }

    private ObjectNode contactSeller(Map<String, String> query) {
        JsonNode seller = seller(query.getOrDefault("sellerId", ""));
        if (seller == null) return failure("There is no such seller.");
        ObjectNode message = JSON.createObjectNode().put("sellerId", seller.get("id").asText()).put("productId", query.getOrDefault("productId", ""));
        for (String field : new String[]{"name", "email", "subject", "query"}) {
            if (query.getOrDefault(field, "").isBlank()) return failure("Name, e-mail, subject and query are required.");
            message.put(field, query.get(field));
        }
        sellerMessages.add(message);
        return JSON.createObjectNode().put("message", "Your message is sent to " + seller.get("shopTitle").asText() + ".");
    }

    /** The sellers the admin chats with: each seller's name, e-mail, logo, the id of its chat (its customer id) and its device token, if it has one. */
    private ObjectNode chatSellerList(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null || !customer.path("isAdmin").asBoolean()) return failure("Only the admin chats with sellers.");
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode list = answer.putArray("sellerList");
        for (JsonNode seller : store.get("sellers")) {
            for (JsonNode owner : store.get("customers")) {
                if (!owner.get("id").asText().equals(seller.get("customerId").asText())) continue;
                list.addObject().put("name", owner.get("firstName").asText() + " " + owner.get("lastName").asText()).put("sellerEmail", owner.get("email").asText())
                        .put("profileImage", media(seller.get("logo"))).put("customerToken", owner.get("id").asText()).put("token", owner.path("deviceToken").textValue());
            }
        }
        return answer;
    }

    /** A seller's chat message for the admin. */
    private ObjectNode chatNotifyAdmin(Map<String, String> query) {
        if (query.getOrDefault("message", "").isBlank()) return failure("The message is empty.");
        chatMessages.addObject().put("sellerId", query.getOrDefault("sellerId", "")).put("sellerName", query.getOrDefault("sellerName", "")).put("message", query.get("message"));
        return JSON.createObjectNode().put("message", "The admin is notified.");
    }

    private JsonNode seller(String id) {
        for (JsonNode seller : store.get("sellers")) {
            if (seller.get("id").asText().equals(id)) return seller;
        }
        return null;
    }

    /** The customer's orders, newest first, a page at a time. */
    private ObjectNode orderList(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        java.util.List<JsonNode> orders = new java.util.ArrayList<>();
        for (JsonNode order : store.get("orders")) {
            if (order.get("customerId").asText().equals(customer.get("id").asText())) orders.add(0, order);
        }
        int pageSize = store.get("orderPageSize").asInt();
        int from = (Integer.parseInt(query.getOrDefault("pageNumber", "1")) - 1) * pageSize;
        ObjectNode answer = JSON.createObjectNode().put("totalCount", orders.size());
        ArrayNode list = answer.putArray("orderList");
        for (JsonNode order : orders.subList(Math.min(from, orders.size()), Math.min(from + pageSize, orders.size()))) {
            list.addObject().put("orderId", order.get("incrementId").asText()).put("date", order.get("date").asText())
                    .put("status", order.get("status").asText()).put("state", order.get("state").asText())
                    .put("statusColorCode", order.get("statusColorCode").asText()).put("orderTotal", formatPrice(grandTotal(order)))
                    .put("itemImageUrl", media(find("products", order.get("items").get(0).get("productId").asText()).get("thumbNail")))
                    .put("canReorder", !order.get("state").asText().equals("canceled"));
        }
        return answer;
    }

    /** The order with the increment id, if it is the customer's (or, for a null customer id, anybody's). */
    private JsonNode order(String incrementId, String customerId) {
        for (JsonNode order : store.get("orders")) {
            if (order.get("incrementId").asText().equals(incrementId) && (customerId == null || order.get("customerId").asText().equals(customerId))) return order;
        }
        return null;
    }

    private static double subtotal(JsonNode order) {
        double subtotal = 0;
        for (JsonNode item : order.get("items")) subtotal += item.get("price").asDouble() * item.get("qty").asInt();
        return subtotal;
    }

    private static double grandTotal(JsonNode order) {
        return subtotal(order) + order.get("shippingAmount").asDouble() - order.path("discountAmount").asDouble();
    }

    /** An order as the order details screen shows it: computed from its items, addresses, invoices, shipments and refunds. */
    private ObjectNode orderDetails(JsonNode order) {
        if (order == null) return failure("There is no such order.");
        ObjectNode answer = JSON.createObjectNode().put("incrementId", order.get("incrementId").asText()).put("orderDate", order.get("date").asText())
                .put("statusLabel", order.get("status").asText()).put("state", order.get("state").asText())
                .put("statusColorCode", order.get("statusColorCode").asText()).put("canReorder", !order.get("state").asText().equals("canceled"))
                .put("shippingMethod", order.get("shippingMethod").asText()).put("paymentMethod", order.get("paymentMethod").asText());
        for (String kind : new String[] {"shipping", "billing"}) {
            JsonNode address = orderAddress(order, kind + "AddressId");
            if (address != null) answer.put(kind + "Address", formatAddress(address).replace("\n", "<br/>"));
        }
        ObjectNode orderData = answer.putObject("orderData");
        ArrayNode items = orderData.putArray("items");
        for (JsonNode item : order.get("items")) {
            JsonNode product = find("products", item.get("productId").asText());
            int qty = item.get("qty").asInt();
            ObjectNode line = items.addObject().put("productId", product.get("id").asText()).put("name", product.get("name").asText())
                    .put("sku", product.path("sku").asText("IH-" + product.get("id").asText())).put("price", formatPrice(item.get("price").asDouble()))
                    .put("subTotal", formatPrice(item.get("price").asDouble() * qty)).put("imageUrl", media(product.get("thumbNail")));
            line.putObject("qty").put("ordered", String.valueOf(qty)).put("shipped", item.path("shipped").asText("0"))
                    .put("canceled", "0").put("refunded", item.path("refunded").asText("0"));
            ArrayNode steps = line.putArray("itemTrackStatus");
            steps.addObject().put("currentStatus", "Ordered").put("createdAt", order.get("date").asText());
            steps.addObject().put("currentStatus", "Shipped").put("createdAt", item.path("shipped").asInt() > 0 ? order.get("date").asText() : "");
        }
        ArrayNode totals = orderData.putArray("totals");
        totals.addObject().put("label", "Subtotal").put("formattedValue", formatPrice(subtotal(order)));
        totals.addObject().put("label", "Shipping & Handling").put("formattedValue", formatPrice(order.get("shippingAmount").asDouble()));
        totals.addObject().put("label", "Grand Total").put("formattedValue", formatPrice(grandTotal(order)));
        ArrayNode invoices = answer.putArray("invoiceList");
        for (JsonNode invoice : order.get("invoices")) {
            invoices.addObject().put("id", invoice.get("id").asText()).put("incrementId", invoice.get("incrementId").asText()).put("amount", formatPrice(grandTotal(order)));
        }
        ArrayNode shipments = answer.putArray("shipmentList");
        for (JsonNode shipment : order.get("shipments")) {
            shipments.addObject().put("id", shipment.get("id").asText()).put("incrementId", shipment.get("incrementId").asText());
        }
        ArrayNode refunds = answer.putArray("creditMemoList");
        for (JsonNode refund : order.get("refunds")) {
            double amount = 0;
            for (JsonNode item : order.get("items")) amount += item.get("price").asDouble() * item.path("refunded").asInt();
            refunds.addObject().put("id", refund.get("id").asText()).put("incrementId", refund.get("incrementId").asText()).put("amount", formatPrice(amount));
        }
        answer.put("adminAddress", store.get("store").get("address").asText());
        ArrayNode deliveryBoys = answer.putArray("deliveryBoys");
        if (order.has("deliveryBoy")) {
            JsonNode delivery = order.get("deliveryBoy");
            JsonNode deliveryBoy = null;
            for (JsonNode seller : store.get("sellerAccounts")) {
                if (!seller.get("customerId").asText().equals(delivery.get("sellerId").asText())) continue;
                for (JsonNode boy : seller.path("deliveryBoys")) if (boy.get("id").asText().equals(delivery.get("id").asText())) deliveryBoy = boy;
            }
            ObjectNode entry = deliveryBoys.addObject().put("id", deliveryBoy.get("id").asText()).put("name", deliveryBoy.get("name").asText())
                    .put("avatar", media(deliveryBoy.get("avatar"))).put("mobileNumber", deliveryBoy.get("mobileNumber").asText())
                    .put("vehicleNumber", deliveryBoy.get("vehicleNumber").asText()).put("sellerId", delivery.get("sellerId").asText())
                    .put("customerId", order.get("customerId").asText()).put("otp", delivery.get("otp").asText()).put("picked", delivery.get("picked").asBoolean())
                    .put("orderStatus", order.get("state").asText()).put("isEligibleForDeliveryBoy", true)
                    .put("deliveryBoyLat", deliveryBoy.path("latitude").asText()).put("deliveryBoyLong", deliveryBoy.path("longitude").asText());
            int stars = 0, count = 0;
            for (JsonNode review : deliveryBoyReviews) {
                if (review.get("sellerId").asText().equals(delivery.get("sellerId").asText()) && review.get("deliveryBoyId").asText().equals(deliveryBoy.get("id").asText())) {
                    stars += review.get("rating").asInt();
                    count++;
                }
            }
            if (count > 0) entry.put("rating", String.format(Locale.US, "%.1f", (double) stars / count));
        }
        return answer;
    }

    /** A customer's review of the delivery boy who brought one of the customer's orders: kept in deliveryBoyReviews. */
    private ObjectNode addDeliveryBoyReview(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        JsonNode delivered = null;
        for (JsonNode order : store.get("orders")) {
            if (order.get("customerId").asText().equals(customer.get("id").asText())
                    && order.path("deliveryBoy").path("id").asText().equals(query.get("deliveryboyId"))) delivered = order.get("deliveryBoy");
        }
        if (delivered == null) return failure("This delivery boy has brought you no order.");
        int rating = Integer.parseInt(query.get("rating"));
        if (rating < 1 || rating > 5) return failure("Give one to five stars.");
        deliveryBoyReviews.addObject().put("sellerId", delivered.get("sellerId").asText()).put("deliveryBoyId", query.get("deliveryboyId")).put("customerId", customer.get("id").asText())
                .put("rating", rating).put("nickName", query.get("nickName")).put("title", query.get("title")).put("comment", query.get("comment"));
        return JSON.createObjectNode().put("message", "Thank you: your review of the delivery boy has been submitted.");
    }

    /** The customer's order that has, in its list, the invoice, shipment or refund with the id. */
    private JsonNode orderWith(ObjectNode customer, String list, String id) {
        for (JsonNode order : store.get("orders")) {
            if (!order.get("customerId").asText().equals(customer.get("id").asText())) continue;
            for (JsonNode entry : order.get(list)) {
                if (entry.get("id").asText().equals(id)) return order;
            }
        }
        return null;
    }

    private ObjectNode invoiceDetails(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        JsonNode order = orderWith(customer, "invoices", query.get("invoiceId"));
        if (order == null || !order.get("incrementId").asText().equals(query.get("incrementId"))) return failure("There is no such invoice.");
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode items = answer.putArray("items");
        for (JsonNode item : order.get("items")) {
            JsonNode product = find("products", item.get("productId").asText());
            items.addObject().put("name", product.get("name").asText()).put("price", formatPrice(item.get("price").asDouble()))
                    .put("qty", item.get("qty").asText()).put("subTotal", formatPrice(item.get("price").asDouble() * item.get("qty").asInt()));
        }
        answer.set("totals", orderDetails(order).get("orderData").get("totals"));
        return answer;
    }

    private ObjectNode shipmentDetails(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        JsonNode order = orderWith(customer, "shipments", query.get("shipmentId"));
        if (order == null) return failure("There is no such shipment.");
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode items = answer.putArray("items");
        for (JsonNode item : order.get("items")) {
            if (item.path("shipped").asInt() == 0) continue;
            JsonNode product = find("products", item.get("productId").asText());
            items.addObject().put("name", product.get("name").asText()).put("sku", product.path("sku").asText("IH-" + product.get("id").asText())).put("qty", item.get("shipped").asText());
        }
        ArrayNode tracking = answer.putArray("trackingData");
        for (JsonNode shipment : order.get("shipments")) {
            if (shipment.get("id").asText().equals(query.get("shipmentId"))) tracking.addAll((ArrayNode) shipment.get("tracking").deepCopy());
        }
        return answer;
    }

    private ObjectNode creditMemoDetails(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        JsonNode order = orderWith(customer, "refunds", query.get("creditMemoId"));
        if (order == null) return failure("There is no such refund.");
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode items = answer.putArray("items");
        double refunded = 0;
        for (JsonNode item : order.get("items")) {
            int qty = item.path("refunded").asInt();
            if (qty == 0) continue;
            JsonNode product = find("products", item.get("productId").asText());
            refunded += item.get("price").asDouble() * qty;
            items.addObject().put("name", product.get("name").asText()).put("price", formatPrice(item.get("price").asDouble()))
                    .put("qty", String.valueOf(qty)).put("subTotal", formatPrice(item.get("price").asDouble() * qty));
        }
        answer.putArray("totals").addObject().put("label", "Refunded").put("formattedValue", formatPrice(refunded));
        return answer;
    }

    /** The order's address with the id in the field (shippingAddressId, billingAddressId): its customer's, or the one a guest's order holds. */
    private JsonNode orderAddress(JsonNode order, String field) {
        if (order.has("address")) return order.get("address");
        for (JsonNode customer : store.get("customers")) {
            if (!customer.get("id").asText().equals(order.get("customerId").asText())) continue;
            for (JsonNode address : customer.withArray("addresses")) {
                if (address.get("id").asText().equals(order.get(field).asText())) return address;
            }
        }
        return null;
    }

    /** A guest's order lookup: the order's number, its billing last name, and its e-mail address or billing ZIP code must agree. */
    private ObjectNode guestView(Map<String, String> query) {
        JsonNode order = order(query.get("incrementId"), null);
        JsonNode billing = order == null ? null : orderAddress(order, "billingAddressId");
        boolean found = billing != null && billing.get("lastname").asText().equalsIgnoreCase(query.getOrDefault("lastName", "").trim())
                && ("zip".equals(query.get("type")) ? billing.get("postcode").asText().equals(query.getOrDefault("zipCode", "").trim())
                : order.get("email").asText().equalsIgnoreCase(query.getOrDefault("email", "").trim()));
        if (!found) return failure("You entered incorrect data. Please try again.");
        guestOrders.add(order.get("incrementId").asText());
        return JSON.createObjectNode().put("incrementId", order.get("incrementId").asText());
    }

    /** A page of the downloadable links of the customer's orders, newest order first. */
    private ObjectNode downloadsList(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        java.util.List<ObjectNode> links = new java.util.ArrayList<>();
        for (JsonNode order : store.get("orders")) {
            if (!order.get("customerId").asText().equals(customer.get("id").asText())) continue;
            for (JsonNode link : order.withArray("downloads")) {
                int remaining = link.get("remaining").asInt();
                links.add(0, JSON.createObjectNode().put("hash", link.get("hash").asText()).put("incrementId", order.get("incrementId").asText())
                        .put("isOrderExist", true).put("proName", find("products", link.get("productId").asText()).get("name").asText() + " - " + link.get("title").asText())
                        .put("date", order.get("date").asText()).put("status", remaining > 0 ? "Available" : "Expired")
                        .put("state", remaining > 0 ? "available" : "expired").put("statusColorCode", remaining > 0 ? "#2E7D32" : "#757575")
                        .put("remainingDownloads", String.valueOf(remaining)));
            }
        }
        int pageSize = store.get("orderPageSize").asInt();
        int from = (Integer.parseInt(query.getOrDefault("pageNumber", "1")) - 1) * pageSize;
        ObjectNode answer = JSON.createObjectNode().put("totalCount", links.size());
        answer.putArray("downloadsList").addAll(links.subList(Math.min(from, links.size()), Math.min(from + pageSize, links.size())));
        return answer;
    }

    /** A download of one of the customer's links: one download fewer is left, and the answer says where the file is. */
    private ObjectNode downloadProduct(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        for (JsonNode order : store.get("orders")) {
            if (!order.get("customerId").asText().equals(customer.get("id").asText())) continue;
            for (JsonNode link : order.withArray("downloads")) {
                if (!link.get("hash").asText().equals(query.get("hash"))) continue;
                if (link.get("remaining").asInt() <= 0) return failure("You have reached the download limit of this link.");
                ((ObjectNode) link).put("remaining", link.get("remaining").asInt() - 1);
                return JSON.createObjectNode().put("url", baseUrl + "media/downloads/" + link.get("file").asText())
                        .put("fileName", link.get("file").asText()).put("mimeType", link.get("mimeType").asText());
            }
        }
        return failure("There is no such link.");
    }

    /** Puts the items of one of the customer's orders in the customer's cart. */
    private ObjectNode reOrder(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        JsonNode order = order(query.get("incrementId"), customer.get("id").asText());
        if (order == null) return failure("There is no such order.");
        ArrayNode cart = cart(customer.get("id").asText());
        for (JsonNode item : order.get("items")) {
            cart.addObject().put("id", String.valueOf(++lastCartItemId)).put("productId", item.get("productId").asText()).put("qty", item.get("qty").asInt()).put("params", "{}");
        }
        return JSON.createObjectNode().put("message", "The items of order #" + order.get("incrementId").asText() + " are in your cart.")
                .put("cartCount", cartCount(customer.get("id").asText()));
    }

    /** Puts the items of an order in a new guest cart. */
    private ObjectNode reOrderGuest(Map<String, String> query) {
        JsonNode order = order(query.get("incrementId"), null);
        if (order == null) return failure("There is no such order.");
        ArrayNode cart = JSON.createArrayNode();
        int count = 0;
        for (JsonNode item : order.get("items")) {
            cart.addObject().put("id", String.valueOf(++lastCartItemId)).put("productId", item.get("productId").asText()).put("qty", item.get("qty").asInt()).put("params", "{}");
            count += item.get("qty").asInt();
        }
        int quoteId = ++lastQuoteId;
        carts.put("guest-" + quoteId, cart);
        return JSON.createObjectNode().put("message", "The items of order #" + order.get("incrementId").asText() + " are in your cart.")
                .put("quoteId", quoteId).put("cartCount", count);
    }

    /** The customer's cart. */
    public synchronized ArrayNode cart(String customerId) {
        return carts.computeIfAbsent(customerId, id -> JSON.createArrayNode());
    }

    /** Whose cart the request is on: the customer of its session, a guest's quote ("guest-" and its quoteId) when it has no token, or null when the session expired. */
    private String cartOwner(Map<String, String> query) {
        String token = query.getOrDefault("customerToken", "");
        return token.isEmpty() ? "guest-" + query.getOrDefault("quoteId", "0") : sessions.get(token);
    }

    /** The cart of the request's customer with its prices in the requested currency, the coupon's discount and the totals. */
    private ObjectNode cartDetails(Map<String, String> query) {
        String customerId = cartOwner(query);
        if (customerId == null) return failure("Your session has expired. Log in again.").put("otherError", "customerNotExist");
        String currency = query.getOrDefault("currency", "").isEmpty() ? store.get("store").get("currency").asText() : query.get("currency");
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode items = answer.putArray("items");
        double subtotal = 0;
        for (JsonNode item : cart(customerId)) {
            JsonNode product = find("products", item.get("productId").asText());
            double price = product.get("price").asDouble();
            double finalPrice = finalPrice(product);
            int qty = item.get("qty").asInt();
            subtotal += finalPrice * qty;
            ObjectNode row = items.addObject().put("id", item.get("id").asText()).put("productId", product.get("id").asText())
                    .put("name", product.get("name").asText()).put("typeId", "simple").put("image", media(product.get("thumbNail")))
                    .put("formattedPrice", formatPrice(price, currency)).put("formattedFinalPrice", formatPrice(finalPrice, currency))
                    .put("subTotal", formatPrice(finalPrice * qty, currency)).put("qty", String.valueOf(qty)).put("canMoveToWishlist", true)
                    .put("remainingQty", stock(product));
            if (finalPrice < price) row.put("discountPercentage", String.valueOf(Math.round(100 * (price - finalPrice) / price)));
        }
        double discount = couponPercent(cartCoupons.get(customerId)) * subtotal / 100;
        ArrayNode totals = answer.putArray("totalsData");
        totals.addObject().put("title", "Subtotal").put("formattedValue", formatPrice(subtotal, currency));
        if (discount > 0) totals.addObject().put("title", "Discount (" + cartCoupons.get(customerId) + ")").put("formattedValue", "-" + formatPrice(discount, currency));
        totals.addObject().put("title", "Grand Total").put("formattedValue", formatPrice(subtotal - discount, currency));
        return answer.put("couponCode", cartCoupons.getOrDefault(customerId, "")).put("cartTotal", formatPrice(subtotal - discount, currency))
                .put("isCheckoutAllowed", items.size() > 0).put("isVirtual", false).put("isAllowedGuestCheckout", true)
                .put("cartCount", cartCount(customerId));
    }

    /** Sets the quantities of the request's items (itemIds and itemQtys: JSON arrays in the same order). */
    private ObjectNode updateCart(Map<String, String> query) {
        String customerId = sessions.get(query.getOrDefault("customerToken", ""));
        if (customerId == null) return failure("Your session has expired. Log in again.");
        JsonNode ids = json(query.getOrDefault("itemIds", "")), qtys = json(query.getOrDefault("itemQtys", ""));
        for (int i = 0; i < ids.size(); i++) {
            ObjectNode item = cartItem(customerId, ids.get(i).asText());
            if (item == null) return failure("This item is not in your cart.");
            if (qtys.get(i).asInt() < 1) return failure("Enter a quantity of at least 1.");
            item.put("qty", qtys.get(i).asInt());
        }
        return JSON.createObjectNode().put("message", "Your cart is updated.").put("cartCount", cartCount(customerId));
    }

    private ObjectNode removeCartItem(Map<String, String> query) {
        String customerId = sessions.get(query.getOrDefault("customerToken", ""));
        if (customerId == null) return failure("Your session has expired. Log in again.");
        ObjectNode item = cartItem(customerId, query.getOrDefault("itemId", ""));
        if (item == null) return failure("This item is not in your cart.");
        cart(customerId).remove(indexOf(cart(customerId), item));
        return JSON.createObjectNode().put("message", find("products", item.get("productId").asText()).get("name").asText() + " is removed from your cart.")
                .put("cartCount", cartCount(customerId));
    }

    private ObjectNode emptyCart(Map<String, String> query) {
        String customerId = sessions.get(query.getOrDefault("customerToken", ""));
        if (customerId == null) return failure("Your session has expired. Log in again.");
        cart(customerId).removeAll();
        cartCoupons.remove(customerId);
        return JSON.createObjectNode().put("message", "Your cart is empty.").put("cartCount", 0);
    }

    /** Applies a coupon the store knows to the customer's cart, or removes the applied one (removeCoupon=1). */
    private ObjectNode applyCoupon(Map<String, String> query) {
        String customerId = sessions.get(query.getOrDefault("customerToken", ""));
        if (customerId == null) return failure("Your session has expired. Log in again.");
        String code = query.getOrDefault("couponCode", "").trim();
        if ("1".equals(query.get("removeCoupon"))) {
            cartCoupons.remove(customerId);
            return JSON.createObjectNode().put("message", "You canceled the coupon code.");
        }
        if (couponPercent(code) == 0) return failure("The coupon code \"" + code + "\" is not valid.");
        cartCoupons.put(customerId, code.toUpperCase(Locale.ROOT));
        return JSON.createObjectNode().put("message", "You used coupon code \"" + code + "\".");
    }

    /** Moves an item of the customer's cart to the customer's wish list. */
    private ObjectNode wishListFromCart(Map<String, String> query) {
        String customerId = sessions.get(query.getOrDefault("customerToken", ""));
        if (customerId == null) return failure("Your session has expired. Log in again.");
        ObjectNode item = cartItem(customerId, query.getOrDefault("itemId", ""));
        if (item == null) return failure("This item is not in your cart.");
        cart(customerId).remove(indexOf(cart(customerId), item));
        wishLists.computeIfAbsent(customerId, id -> new LinkedHashMap<>()).put(String.valueOf(++lastWishListItemId), item.get("productId").asText());
        return JSON.createObjectNode().put("message", find("products", item.get("productId").asText()).get("name").asText() + " is moved to your wish list.")
                .put("cartCount", cartCount(customerId));
    }

    /**
     * The customer of a checkout: the session's; for a request without a customer token, the guest of the request's
     * quote (a guest's cart is "guest-" and its quote id), who has no saved addresses.
     */
    private ObjectNode checkoutCustomer(Map<String, String> query) {
        if (!query.getOrDefault("customerToken", "").isEmpty()) return sessionCustomer(query);
        return JSON.createObjectNode().put("id", cartOwner(query)).put("email", "")
                .put("firstName", "").put("lastName", "").put("mobile", "");
    }

    /** The customer's addresses to ship to, the default shipping address first. */
    private ObjectNode checkoutAddressInfo(Map<String, String> query) {
        ObjectNode customer = checkoutCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode list = answer.putArray("address");
        for (JsonNode address : customer.withArray("addresses")) {
            ObjectNode item = JSON.createObjectNode().put("id", address.get("id").asText()).put("value", formatAddress(address));
            if (address.get("id").asText().equals(customer.path("defaultShipping").asText())) list.insert(0, item); else list.add(item);
        }
        return answer;
    }

    /**
     * The shipping methods for the cart to the chosen address (a saved one by id, or a new one): a flat rate per item,
     * lower within the store's home region (Rajasthan), and free shipping from a subtotal of 2,000; none outside India.
     */
    private ObjectNode shippingMethods(Map<String, String> query) {
        ObjectNode customer = checkoutCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        JsonNode shippingData = json(query.getOrDefault("shippingData", "{}"));
        JsonNode address = shippingData.path("newAddress");
        for (JsonNode saved : customer.withArray("addresses")) {
            if (saved.get("id").asText().equals(shippingData.path("addressId").asText())) address = saved;
        }
        if (address.isMissingNode()) return failure("Choose a shipping address.");
        checkouts.computeIfAbsent(customer.get("id").asText(), id -> JSON.createObjectNode()).set("address", address);
        String currency = store.get("store").get("currency").asText();
        double subtotal = 0;
        for (JsonNode item : cart(customer.get("id").asText())) subtotal += finalPrice(find("products", item.get("productId").asText())) * item.get("qty").asInt();
        ObjectNode answer = JSON.createObjectNode().put("cartTotal", formatPrice(subtotal, currency));
        ArrayNode methods = answer.putArray("shippingMethods");
        if (!"IN".equals(address.path("country_id").asText())) return answer;
        methods.addObject().put("title", "Flat Rate").putArray("method").addObject().put("code", "flatrate_flatrate").put("label", "Fixed")
                .put("price", formatPrice(shippingPrice(customer, address, "flatrate_flatrate"), currency)).put("tempPrice", "").put("error", "");
        ObjectNode free = methods.addObject().put("title", "Free Shipping").putArray("method").addObject().put("code", "freeshipping_freeshipping")
                .put("label", "Free").put("price", formatPrice(0, currency)).put("tempPrice", "").put("error", "");
        if (shippingPrice(customer, address, "freeshipping_freeshipping") < 0) free.put("error", "Orders of " + formatPrice(2000, currency) + " or more ship free.");
        return answer;
    }

    /** The price of a shipping method for the customer's cart to the address: -1 where it is not offered (free shipping under 2,000; none outside India). */
    private double shippingPrice(ObjectNode customer, JsonNode address, String code) {
        double subtotal = 0;
        int items = 0;
        for (JsonNode item : cart(customer.get("id").asText())) {
            subtotal += finalPrice(find("products", item.get("productId").asText())) * item.get("qty").asInt();
            items += item.get("qty").asInt();
        }
        if (!"IN".equals(address.path("country_id").asText())) return -1;
        if (code.equals("flatrate_flatrate")) return ("Rajasthan".equals(address.path("region").asText()) ? 50 : 80) * items;
        return code.equals("freeshipping_freeshipping") && subtotal >= 2000 ? 0 : -1;
    }

    /** The payment methods the store offers for a cart: cash on delivery, Airpay for carts in rupees, and net banking on the bank's page. */
    private static final String[][] PAYMENT_METHODS = {{"cashondelivery", "Cash On Delivery"}, {"airpay", "Airpay"}, {"netbanking", "Net Banking"}};

    /**
     * The review-and-payment step: keeps the chosen shipping method (it must be offered for the address of the shipping
     * step) and answers the payment methods, the cart's grand total and the Airpay order data.
     */
    private ObjectNode reviewsAndPayments(Map<String, String> query) {
        ObjectNode customer = checkoutCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        String customerId = customer.get("id").asText();
        ObjectNode checkout = checkouts.get(customerId);
        if (cart(customerId).size() == 0) return failure("Your cart is empty.");
        if (checkout == null) return failure("Choose a shipping address.");
        String method = query.getOrDefault("shippingMethod", "");
        if (shippingPrice(customer, checkout.get("address"), method) < 0) return failure("Choose a shipping method.");
        checkout.put("shippingMethod", method);
        String currency = store.get("store").get("currency").asText();
        ObjectNode answer = JSON.createObjectNode().put("cartTotal", formatPrice(checkoutTotal(customer), currency));
        ArrayNode items = answer.putArray("items");
        for (JsonNode item : cart(customerId)) {
            JsonNode product = find("products", item.get("productId").asText());
            items.addObject().put("productName", product.get("name").asText()).put("qty", item.get("qty").asText())
                    .put("price", formatPrice(finalPrice(product), currency)).put("originalPrice", formatPrice(product.get("price").asDouble(), currency))
                    .put("subTotal", formatPrice(finalPrice(product) * item.get("qty").asInt(), currency)).put("thumbNail", media(product.get("thumbNail")));
        }
        ArrayNode methods = answer.putArray("paymentMethods");
        for (String[] payment : PAYMENT_METHODS) {
            if (!payment[0].equals("airpay") || currency.equals("INR")) methods.addObject().put("code", payment[0]).put("label", payment[1]);
        }
        answer.putArray("airpayData").addObject().put("customer_email", customer.get("email").asText())
                .put("customer_name", customer.get("firstName").asText()).put("customer_lastname", customer.get("lastName").asText())
                .put("customer_phone_number", checkout.get("address").path("telephone").asText()).put("airpay_order_id", nextOrderNumber())
                .put("amount", String.format(Locale.ROOT, "%.2f", checkoutTotal(customer))).put("merchant_id", "")
                .put("success_url", baseUrl + "airpay/success").put("failure_url", baseUrl + "airpay/failure");
        return answer;
    }

    /** The grand total of the customer's cart with the coupon's discount and the chosen shipping. */
    private double checkoutTotal(ObjectNode customer) {
        String customerId = customer.get("id").asText();
        double subtotal = 0;
        for (JsonNode item : cart(customerId)) subtotal += finalPrice(find("products", item.get("productId").asText())) * item.get("qty").asInt();
        ObjectNode checkout = checkouts.get(customerId);
        return subtotal * (100 - couponPercent(cartCoupons.get(customerId))) / 100 + shippingPrice(customer, checkout.get("address"), checkout.get("shippingMethod").asText());
    }

    private String nextOrderNumber() {
        long last = 100000000;
        for (JsonNode order : store.get("orders")) last = Math.max(last, order.get("incrementId").asLong());
        return String.valueOf(last + 1);
    }

    /**
     * Turns the customer's cart into an order in the store's orders, with the shipping of the checkout and the payment
     * method, and empties the cart. A guest's order keeps the e-mail and the address the guest entered. An Airpay or net
     * banking order waits for its payment; the answer of a net banking order gives the bank's page and the store's pages
     * that page goes on to when paid, canceled or failed.
     */
    private ObjectNode placeOrder(Map<String, String> query) {
        ObjectNode customer = checkoutCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        String customerId = customer.get("id").asText();
        ObjectNode checkout = checkouts.get(customerId);
        if (cart(customerId).size() == 0) return failure("Your cart is empty.");
        if (checkout == null || !checkout.has("shippingMethod")) return failure("Choose a shipping method.");
        String payment = null;
        for (String[] method : PAYMENT_METHODS) {
            if (method[0].equals(query.get("paymentMethod"))) payment = method[1];
        }
        if (payment == null) return failure("Choose a payment method.");
        JsonNode address = checkout.get("address");
        if (!address.has("id") || address.get("id").asText().isEmpty()) {
            address = ((ObjectNode) address.deepCopy()).put("id", String.valueOf(customer.withArray("addresses").size() + 1));
            customer.withArray("addresses").add(address);
        }
        String currency = store.get("store").get("currency").asText();
        double subtotal = 0;
        ObjectNode order = JSON.createObjectNode().put("incrementId", nextOrderNumber()).put("customerId", customerId)
                .put("email", customer.get("email").asText()).put("date", LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        boolean paid = "cashondelivery".equals(query.get("paymentMethod"));
        order.put("status", paid ? "Pending" : "Pending Payment").put("state", paid ? "new" : "pending_payment").put("statusColorCode", "#F9A825")
                .put("shippingAddressId", address.get("id").asText()).put("billingAddressId", address.get("id").asText());
        if (customer.get("email").asText().isEmpty()) order.put("email", address.path("email").asText()).set("address", address);
        ArrayNode items = order.putArray("items");
        for (JsonNode item : cart(customerId)) {
            double price = finalPrice(find("products", item.get("productId").asText()));
            subtotal += price * item.get("qty").asInt();
            items.addObject().put("productId", item.get("productId").asText()).put("qty", item.get("qty").asInt()).put("price", price);
        }
        double discount = couponPercent(cartCoupons.get(customerId)) * subtotal / 100;
        double shipping = shippingPrice(customer, checkout.get("address"), checkout.get("shippingMethod").asText());
        order.put("shippingMethod", checkout.get("shippingMethod").asText().equals("flatrate_flatrate") ? "Flat Rate - Fixed" : "Free Shipping - Free")
                .put("shippingAmount", shipping).put("discountAmount", discount).put("paymentMethod", payment);
        order.putArray("invoices");
        order.putArray("shipments");
        order.putArray("refunds");
        order.putArray("downloads");
        store.withArray("orders").add(order);
        cart(customerId).removeAll();
        cartCoupons.remove(customerId);
        checkouts.remove(customerId);
        ObjectNode answer = JSON.createObjectNode().put("incrementId", order.get("incrementId").asText()).put("subtotal", formatPrice(subtotal, currency))
                .put("grandTotal", formatPrice(grandTotal(order), currency)).put("cartCount", 0);
        if ("netbanking".equals(query.get("paymentMethod"))) {
            // The bank's page is served by this server itself at /netbanking, so no bank is
            // contacted; following its Pay or Cancel link settles the order at once.
            answer.put("startPaymentUrl", baseUrl + "netbanking?order=" + order.get("incrementId").asText());
            answer.putArray("paymentSuccessUrl").add(baseUrl + PAYMENT_SUCCESS_PAGE);
            answer.putArray("paymentCancelUrl").add(baseUrl + PAYMENT_CANCEL_PAGE);
            answer.putArray("paymentFailureUrl").add(baseUrl + "checkout/onepage/failure");
        }
        return discount > 0 ? answer.put("discount", "-" + formatPrice(discount, currency)) : answer;
    }

    /** The gateway's answer for an order that waits for its payment: status 0 is paid (processing), any other cancels it. */
    private ObjectNode changeOrderStatus(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        ObjectNode order = (ObjectNode) order(query.getOrDefault("incrementId", ""), customer.get("id").asText());
        if (order == null) return failure("There is no such order.");
        if (!order.get("state").asText().equals("pending_payment")) return failure("This order does not wait for a payment.");
        boolean paid = "0".equals(query.get("status"));
        settle(order, paid);
        payments.put(order.get("incrementId").asText(), JSON.createObjectNode().put("status", query.getOrDefault("status", ""))
                .put("transactionId", query.getOrDefault("transactionId", "")));
        return JSON.createObjectNode().put("message", paid ? "Your payment is received." : "Your payment failed: the order is canceled.");
    }

    /** An order that waited for its payment is paid (processing) or canceled. */
    private static void settle(ObjectNode order, boolean paid) {
        order.put("status", paid ? "Processing" : "Canceled").put("state", paid ? "processing" : "canceled");
    }

    /** The store's pages a net banking payment goes on to when paid or canceled. */
    private static final String PAYMENT_SUCCESS_PAGE = "checkout/onepage/success", PAYMENT_CANCEL_PAGE = "checkout/cart";

    /**
     * The bank's page of an order that waits for its payment (netbanking?order=): the amount to pay, and links to pay
     * or cancel. Following one (paid=1 or 0) pays or cancels the order and sends the page on to the store's success or
     * cart page.
     */
    private synchronized void netBanking(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        ObjectNode order = (ObjectNode) order(query.getOrDefault("order", ""), null);
        if (order == null || !order.get("state").asText().equals("pending_payment")) {
            send(exchange, 404, "text/plain", "This order does not wait for a payment.".getBytes(StandardCharsets.UTF_8));
        } else if (query.containsKey("paid")) {
            boolean paid = query.get("paid").equals("1");
            settle(order, paid);
            exchange.getResponseHeaders().set("Location", baseUrl + (paid ? PAYMENT_SUCCESS_PAGE : PAYMENT_CANCEL_PAGE));
            send(exchange, 302, "text/plain", new byte[0]);
        } else {
            String number = order.get("incrementId").asText();
            send(exchange, 200, "text/html", ("<html><body><h1>Net Banking</h1><p>Order #" + number + ": " + formatPrice(grandTotal(order)) + "</p><a href=\"netbanking?order="
                    + number + "&paid=1\">Pay</a> <a href=\"netbanking?order=" + number + "&paid=0\">Cancel</a></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        exchange.close();
    }

    /**
     * The Airpay gateway's UPI request for an order that waits for its payment (the amount must be the order's total):
     * the store's UPI address and name, and the Airpay id of the payment, which is not paid until the buyer pays it.
     */
    private ObjectNode upiRequest(Map<String, String> query) {
        JsonNode order = order(query.getOrDefault("orderid", ""), null);
        if (order == null || !order.get("state").asText().equals("pending_payment")) {
            return JSON.createObjectNode().put("status", "400").put("message", "This order does not wait for a payment.");
        }
        String amount = String.format(Locale.ROOT, "%.2f", grandTotal(order));
        if (!amount.equals(query.get("amount"))) return JSON.createObjectNode().put("status", "400").put("message", "The amount is not the order's total.");
        String airpayId = String.valueOf(upiPayments.size() + 1);
        upiPayments.put(airpayId, JSON.createObjectNode().put("orderId", order.get("incrementId").asText()).put("amount", amount).put("paid", false));
        JsonNode upi = store.get("store").get("upi");
        return JSON.createObjectNode().put("status", "200").put("merchant_vpa", upi.get("vpa").asText()).put("merchant_name", upi.get("name").asText())
                .put("airpay_id", airpayId).put("amount", amount);
    }

    /** The buyer pays the order's UPI request in the UPI app (a test's own call: no UPI app pays here). */
    public synchronized void payUpi(String orderId) {
        for (ObjectNode payment : upiPayments.values()) {
            if (payment.get("orderId").asText().equals(orderId)) payment.put("paid", true);
        }
    }

    /**
     * The gateway's report of an order's UPI payment, in Airpay's XML: status 200 when the buyer paid, else 400. The
     * checksum must be the SHA-256 of the private key, the order, the merchant and the date from its year on.
     */
    private synchronized String upiStatus(Map<String, String> query) {
        String orderId = query.getOrDefault("orderid", "");
        String date = query.getOrDefault("datetime", "");
        String airpayId = "";
        String status = "400";
        String message = "The checksum does not match.";
        if (sha256(query.getOrDefault("privatekey", "") + orderId + query.getOrDefault("mercid", "") + date.substring(Math.min(6, date.length()))).equals(query.get("checksum"))) {
            message = "No UPI payment was asked for this order.";
            for (Map.Entry<String, ObjectNode> payment : upiPayments.entrySet()) {
                if (!payment.getValue().get("orderId").asText().equals(orderId)) continue;
                airpayId = payment.getKey();
                status = payment.getValue().get("paid").asBoolean() ? "200" : "400";
                message = status.equals("200") ? "Success" : "The buyer has not paid.";
            }
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><RESPONSE><TRANSACTION><TRANSACTIONID>" + orderId + "</TRANSACTIONID><APTRANSACTIONID>" + airpayId
                + "</APTRANSACTIONID><TRANSACTIONSTATUS>" + status + "</TRANSACTIONSTATUS><MESSAGE>" + message + "</MESSAGE></TRANSACTION></RESPONSE>";
    }

    private ObjectNode cartItem(String customerId, String itemId) {
        for (JsonNode item : cart(customerId)) {
            if (item.get("id").asText().equals(itemId)) return (ObjectNode) item;
        }
        return null;
    }

    private static int indexOf(ArrayNode list, JsonNode node) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == node) return i;
        }
        return -1;
    }

    /** The percentage off of a coupon code the store has (0 for an unknown one). */
    private int couponPercent(String code) {
        for (JsonNode coupon : store.get("coupons")) {
            if (coupon.get("code").asText().equalsIgnoreCase(code == null ? "" : code.trim())) return coupon.get("percent").asInt();
        }
        return 0;
    }

    /** What the store suggests for a query: its search terms that contain it, with what each finds, and the products it finds. */
    private ObjectNode searchSuggestion(Map<String, String> query) {
        String text = query.getOrDefault("searchQuery", "").trim().toLowerCase(Locale.ROOT);
        ObjectNode answer = JSON.createObjectNode();
        ObjectNode suggestions = answer.putObject("suggestProductArray");
        ArrayNode tags = suggestions.putArray("tags");
        for (JsonNode term : popularTerms()) {
            int count = searchResults("search", term.get("term").asText()).size();
            if (term.get("term").asText().toLowerCase(Locale.ROOT).contains(text) && count > 0) {
                tags.addObject().put("label", term.get("term").asText()).put("count", String.valueOf(count));
            }
        }
        ArrayNode products = suggestions.putArray("products");
        for (JsonNode product : searchResults("search", text)) {
            double price = product.get("price").asDouble();
            ObjectNode suggestion = products.addObject().put("productId", product.get("id").asText()).put("productName", product.get("name").asText())
                    .put("thumbNail", media(product.get("thumbNail"))).put("price", formatPrice(price, store.get("store").get("currency").asText())).put("hasSpecialPrice", product.has("specialPrice"));
            if (product.has("specialPrice")) suggestion.put("specialPrice", formatPrice(finalPrice(product), store.get("store").get("currency").asText()));
        }
        return answer;
    }

    /** The store's search terms, the most searched first. */
    private ObjectNode searchTermList() {
        ObjectNode answer = JSON.createObjectNode();
        answer.putArray("termList").addAll(popularTerms());
        return answer;
    }

    private List<JsonNode> popularTerms() {
        List<JsonNode> terms = new ArrayList<>();
        store.get("searchTerms").forEach(terms::add);
        terms.sort((a, b) -> b.get("popularity").asInt() - a.get("popularity").asInt());
        return terms;
    }

    /** The advanced-search form: the attributes the store's products can be searched by, the categories as options. */
    private ObjectNode advancedSearchFormData() {
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode fields = answer.putArray("fieldList");
        fields.addObject().put("label", "Product name").put("attributeCode", "name").put("inputType", "string");
        fields.addObject().put("label", "Price").put("attributeCode", "price").put("inputType", "price");
        ArrayNode options = fields.addObject().put("label", "Category").put("attributeCode", "category_ids").put("inputType", "select").putArray("options");
        for (JsonNode category : store.get("categories")) {
            options.addObject().put("value", category.get("id").asText()).put("label", category.get("name").asText());
        }
        fields.addObject().put("label", "New from").put("attributeCode", "news_from_date").put("inputType", "date");
        return answer;
    }

    /**
     * The products a catalog of type "search" (catalogId: the query; every word of it in the product's name or its
     * categories' names) or "advSearch" (catalogId: the advanced-search form's values by field) shows.
     */
    public List<JsonNode> searchResults(String catalogType, String catalogId) {
        List<JsonNode> results = new ArrayList<>();
        for (JsonNode product : store.get("products")) {
            if ("search".equals(catalogType) ? matchesQuery(product, catalogId) : matchesForm(product, catalogId)) results.add(product);
        }
        return results;
    }

    private boolean matchesQuery(JsonNode product, String query) {
        StringBuilder text = new StringBuilder(product.get("name").asText());
        product.get("categoryIds").forEach(id -> text.append(' ').append(find("categories", id.asText()).get("name").asText()));
        String words = text.toString().toLowerCase(Locale.ROOT);
        String[] queryWords = query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        for (String word : queryWords) {
            if (!words.contains(word)) return false;
        }
        return !query.trim().isEmpty();
    }

    private boolean matchesForm(JsonNode product, String form) {
        JsonNode fields;
        try {
            fields = JSON.readTree(form);
        } catch (IOException e) {
            return false;
        }
        for (JsonNode field : fields) {
            JsonNode value = field.get("value");
            switch (field.get("inputType").asText()) {
                case "string":
                    if (!value.asText().trim().isEmpty() && !product.path(field.get("code").asText()).asText()
                            .toLowerCase(Locale.ROOT).contains(value.asText().trim().toLowerCase(Locale.ROOT))) return false;
                    break;
                case "price":
                    double price = finalPrice(product);
                    if (!value.get("from").asText().isEmpty() && price < value.get("from").asDouble()) return false;
                    if (!value.get("to").asText().isEmpty() && price > value.get("to").asDouble()) return false;
                    break;
                case "select":
                    boolean anyChosen = false, chosen = false;
                    for (Iterator<Map.Entry<String, JsonNode>> it = value.fields(); it.hasNext(); ) {
                        Map.Entry<String, JsonNode> option = it.next();
                        if (!option.getValue().asBoolean()) continue;
                        anyChosen = true;
                        chosen |= contains(product.path("categoryIds"), option.getKey());
                    }
                    if (anyChosen && !chosen) return false;
                    break;
                case "date":
                    if (value.get("from").asText().isEmpty() || value.get("to").asText().isEmpty()) break;
                    String date = product.path(field.get("code").asText()).asText();
                    DateTimeFormatter format = DateTimeFormatter.ofPattern("MM/dd/yy");
                    if (date.isEmpty() || LocalDate.parse(date).isBefore(LocalDate.parse(value.get("from").asText(), format))
                            || LocalDate.parse(date).isAfter(LocalDate.parse(value.get("to").asText(), format))) return false;
                    break;
                default:
            }
        }
        return true;
    }

    /** A product's stock as the store holds it: a product the seed data gives no stock is in stock (1). */
    private static int stock(JsonNode product) {
        return product.path("stock").asInt(1);
    }

    private int cartCount(String customerId) {
        int count = 0;
        for (JsonNode item : cart(customerId)) count += item.get("qty").asInt();
        return count;
    }

    /** The customer with the e-mail address or mobile number, or null. */
    public ObjectNode customer(String username) {
        for (JsonNode customer : store.get("customers")) {
            if (customer.get("email").asText().equalsIgnoreCase(username) || customer.get("mobile").asText().equals(username)) {
                return (ObjectNode) customer;
            }
        }
        return null;
    }

    /** A new session of the customer: its token, with who the customer is. */
    private ObjectNode session(ObjectNode customer, String message) {
        String token = new BigInteger(130, random).toString(32);
        sessions.put(token, customer.get("id").asText());
        return JSON.createObjectNode().put("message", message).put("customerToken", token)
                .put("customerId", customer.get("id").asText()).put("customerEmail", customer.get("email").asText())
                .put("customerName", customer.get("firstName").asText() + " " + customer.get("lastName").asText())
                .put("cartCount", cartCount(customer.get("id").asText())).put("isSeller", customer.path("isSeller").asBoolean());
    }

    private static ObjectNode failure(String message) {
        return JSON.createObjectNode().put("success", false).put("message", message);
    }

    private ObjectNode categoryItem(JsonNode category) {
        boolean hasChildren = false;
        for (JsonNode child : store.get("categories")) hasChildren |= child.path("parentId").asText().equals(category.get("id").asText());
        return JSON.createObjectNode().put("id", category.get("id").asText()).put("name", category.get("name").asText()).put("hasChildren", hasChildren)
                .put("thumbnail", media(category.get("thumbnail"))).put("thumbnailDominantColor", category.get("dominantColor").asText());
    }

    /** Adds a product to the wish list of the customer whose token the request carries. */
    private ObjectNode addToWishList(Map<String, String> query) {
        ObjectNode answer = JSON.createObjectNode();
        String customerId = sessions.get(query.getOrDefault("customerToken", ""));
        if (customerId == null) return answer.put("success", false).put("message", "Please log in again.");
        if (!has("products", query.getOrDefault("productId", ""))) return answer.put("success", false).put("message", "There is no such product.");
        String itemId = String.valueOf(++lastWishListItemId);
        wishLists.computeIfAbsent(customerId, id -> new LinkedHashMap<>()).put(itemId, query.get("productId"));
        return answer.put("itemId", itemId).put("message", find("products", query.get("productId")).get("name").asText() + " has been added to your wish list.");
    }

    /** Removes an item from the wish list of the customer whose token the request carries. */
    private ObjectNode removeFromWishList(Map<String, String> query) {
        ObjectNode answer = JSON.createObjectNode();
        String customerId = sessions.get(query.getOrDefault("customerToken", ""));
        if (customerId == null) return answer.put("success", false).put("message", "Please log in again.");
        String productId = wishLists.getOrDefault(customerId, new HashMap<>()).remove(query.getOrDefault("itemId", ""));
        if (productId == null) return answer.put("success", false).put("message", "This item is not in your wish list.");
        return answer.put("message", find("products", productId).get("name").asText() + " has been removed from your wish list.");
    }

    /** A product's page in the requested currency: prices, tier prices, images, options, additional information, reviews, related products and the customer's wish-list item. */
    private ObjectNode productPageData(Map<String, String> query) {
        if (!has("products", query.getOrDefault("productId", ""))) return failure("There is no such product.");
        JsonNode product = find("products", query.get("productId"));
        String currency = query.getOrDefault("currency", "");
        if (!has("currencies", "code", currency)) currency = store.get("store").get("currency").asText();
        double rate = find("currencies", "code", currency).get("rate").asDouble();
        int stock = stock(product);
        ObjectNode answer = productTile(product, currency).put("typeId", "simple").put("finalPrice", finalPrice(product) * rate)
                .put("currencySymbol", find("currencies", "code", currency).get("symbol").asText()).put("isAvailable", stock > 0)
                .put("availability", stock > 0 ? "In stock" : "Out of stock").put("description", product.path("description").asText())
                .put("productUrl", baseUrl + "catalog/product/view/id/" + product.get("id").asText());
        ArrayNode gallery = answer.putArray("imageGallery");
        for (JsonNode image : product.has("images") ? product.get("images") : JSON.createArrayNode().add(product.get("thumbNail"))) {
            gallery.addObject().put("smallImage", media(image)).put("largeImage", media(image));
        }
        for (JsonNode video : product.path("videos")) gallery.addObject().put("isVideo", true).put("videoUrl", video.asText());
        ArrayNode tiers = answer.putArray("tierPrices");
        for (JsonNode tier : product.path("tierPrices")) {
            tiers.add("Buy " + tier.get("qty").asInt() + " for " + formatPrice(tier.get("price").asDouble(), currency) + " each and save "
                    + Math.round(100 * (1 - tier.get("price").asDouble() / finalPrice(product))) + "%");
        }
        ArrayNode options = answer.putArray("customOptions");
        for (JsonNode option : product.path("customOptions")) {
            ObjectNode item = options.addObject().put("id", option.get("id").asText()).put("title", option.get("title").asText())
                    .put("type", option.get("type").asText()).put("isRequired", option.get("isRequired").asInt()).put("price", option.path("price").asDouble() * rate);
            ArrayNode values = item.putArray("optionValues");
            for (JsonNode value : option.path("values")) {
                values.addObject().put("id", value.get("id").asText()).put("title", value.get("title").asText())
                        .put("price", value.get("price").asDouble() * rate).put("formattedPrice", formatPrice(value.get("price").asDouble(), currency));
            }
        }
        if (product.has("variants")) {
            // a configurable product: its attributes' swatches, and each variant's swatches, price and images
            answer.put("typeId", "configurable");
            ObjectNode configurable = answer.putObject("configurableData");
            ArrayNode attributes = configurable.putArray("attributes");
            for (JsonNode attribute : product.get("configurableAttributes")) {
                attributes.addObject().put("id", attribute.get("id").asText()).put("label", attribute.get("label").asText())
                        .put("updateProductPreviewImage", attribute.path("updateProductPreviewImage").asBoolean()).set("swatchData", attribute.get("options").deepCopy());
            }
            ObjectNode index = configurable.putObject("index");
            ObjectNode prices = configurable.putObject("optionPrices");
            ObjectNode images = configurable.putObject("images");
            for (JsonNode variant : product.get("variants")) {
                index.set(variant.get("id").asText(), variant.get("options").deepCopy());
                prices.put(variant.get("id").asText(), variant.get("price").asDouble() * rate);
                images.putArray(variant.get("id").asText()).addObject().put("smallImage", media(variant.get("image"))).put("largeImage", media(variant.get("image")));
            }
        }
        if (product.has("bundleOptions")) {
            // a bundle product: its options, each with the items to choose one of and their quantities
            answer.put("typeId", "bundle");
            ArrayNode bundleOptions = answer.putArray("bundleOptions");
            for (JsonNode option : product.get("bundleOptions")) {
                ArrayNode values = bundleOptions.addObject().put("id", option.get("id").asText()).put("title", option.get("title").asText())
                        .put("type", option.path("type").asText("radio")).put("isRequired", option.get("isRequired").asInt()).putArray("optionValues");
                for (JsonNode value : option.get("values")) {
                    values.addObject().put("id", value.get("id").asText()).put("title", value.get("title").asText()).put("price", value.get("price").asDouble() * rate)
                            .put("defaultQty", value.get("defaultQty").asDouble()).put("isQtyUserDefined", value.get("isQtyUserDefined").asInt());
                }
            }
        }
        if (product.has("groupedIds")) {
            answer.put("typeId", "grouped");
            ArrayNode grouped = answer.putArray("groupedData");
            for (JsonNode id : product.get("groupedIds")) grouped.add(productTile(find("products", id.asText()), currency));
        }
        ArrayNode information = answer.putArray("additionalInformation");
        for (JsonNode attribute : store.get("attributes")) {
            if (product.path("attributes").has(attribute.get("code").asText())) {
                information.addObject().put("label", attribute.get("label").asText()).put("value", product.get("attributes").get(attribute.get("code").asText()).asText());
            }
        }
        answer.set("reviewList", productReviews(product));
        answer.set("ratingFormData", store.get("ratingForms").deepCopy());
        ArrayNode related = answer.putArray("relatedProductList");
        for (JsonNode id : product.path("relatedIds")) related.add(productTile(find("products", id.asText()), currency));
        wishLists.getOrDefault(sessions.getOrDefault(query.getOrDefault("customerToken", ""), ""), Map.of()).forEach((itemId, productId) -> {
            if (productId.equals(product.get("id").asText())) answer.put("inWishList", true).put("wishListItemId", itemId);
        });
        return answer;
    }

    /** The compare list of the request's customer (or of the guest): its products' tiles and each store attribute's value for each of them. */
    private ObjectNode compareList(Map<String, String> query) {
        String currency = query.getOrDefault("currency", "");
        if (!has("currencies", "code", currency)) currency = store.get("store").get("currency").asText();
        List<String> list = compareLists.getOrDefault(sessions.getOrDefault(query.getOrDefault("customerToken", ""), ""), new ArrayList<>());
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode products = answer.putArray("productList");
        for (String id : list) products.add(productTile(find("products", id), currency));
        ArrayNode attributes = answer.putArray("attributeValueList");
        for (JsonNode attribute : store.get("attributes")) {
            ArrayNode values = attributes.addObject().put("attributeName", attribute.get("label").asText()).putArray("value");
            for (String id : list) values.add(find("products", id).path("attributes").path(attribute.get("code").asText()).asText(""));
        }
        return answer;
    }

    /** Adds a product to the compare list of the request's customer (or of the guest). */
    private ObjectNode addToCompare(Map<String, String> query) {
        if (!has("products", query.getOrDefault("productId", ""))) return failure("There is no such product.");
        List<String> list = compareLists.computeIfAbsent(sessions.getOrDefault(query.getOrDefault("customerToken", ""), ""), id -> new ArrayList<>());
        String name = find("products", query.get("productId")).get("name").asText();
        if (list.contains(query.get("productId"))) return failure(name + " is already in your compare list.");
        list.add(query.get("productId"));
        return JSON.createObjectNode().put("message", "You added " + name + " to the compare list.");
    }

    /** A product's reviews, oldest first. */
    private ObjectNode productReviewList(Map<String, String> query) {
        if (!has("products", query.getOrDefault("productId", ""))) return failure("There is no such product.");
        JsonNode product = find("products", query.get("productId"));
        ObjectNode answer = JSON.createObjectNode();
        answer.set("reviewList", productReviews(product));
        return answer;
    }

    /**
     * Adds a review of a product to the store's reviews: its nickname, summary and comment, and the stars of each of the
     * store's ratings (the request names the option id of the stars chosen for each).
     */
    private ObjectNode saveReview(Map<String, String> query) {
        if (!has("products", query.getOrDefault("productId", ""))) return failure("There is no such product.");
        if (query.getOrDefault("nickname", "").isBlank() || query.getOrDefault("title", "").isBlank() || query.getOrDefault("detail", "").isBlank()) {
            return failure("Please enter a nickname, a summary and your review.");
        }
        JsonNode ratings;
        try {
            ratings = JSON.readTree(query.getOrDefault("ratings", "{}"));
        } catch (IOException e) {
            return failure("The ratings could not be read.");
        }
        ObjectNode review = JSON.createObjectNode();
        ArrayNode stars = review.putArray("ratings");
        for (JsonNode form : store.get("ratingForms")) {
            int star = 0;
            for (int i = 0; i < form.get("values").size(); i++) {
                if (form.get("values").get(i).asText().equals(ratings.path(form.get("id").asText()).asText())) star = i + 1;
            }
            if (star == 0) return failure("Please select one of each of the ratings above.");
            stars.addObject().put("code", form.get("name").asText()).put("value", star);
        }
        ObjectNode customer = sessionCustomer(query);
        ArrayNode reviews = (ArrayNode) store.get("reviews");
        review.put("id", String.valueOf(reviews.size() + 1)).put("customerId", customer == null ? "" : customer.get("id").asText())
                .put("nickname", query.get("nickname")).put("productId", query.get("productId")).put("title", query.get("title"))
                .put("detail", query.get("detail")).put("date", LocalDate.now().toString());
        reviews.add(review);
        JsonNode product = find("products", query.get("productId"));
        return JSON.createObjectNode().put("message", "Thank you for your review of " + product.get("name").asText() + ".");
    }

    /** A product's reviews as its page lists them: title, text, writer, date and the mean of the review's stars. */
    private ArrayNode productReviews(JsonNode product) {
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode review : store.get("reviews")) {
            if (!review.get("productId").asText().equals(product.get("id").asText())) continue;
            list.addObject().put("title", review.get("title").asText()).put("details", review.get("detail").asText())
                    .put("reviewBy", review.get("nickname").asText()).put("reviewOn", review.get("date").asText())
                    .put("rating", String.valueOf(Math.round(averageRating(review))));
        }
        return list;
    }

    /** Removes a product from the compare list of the request's customer (or of the guest). */
    private ObjectNode removeFromCompare(Map<String, String> query) {
        List<String> list = compareLists.getOrDefault(sessions.getOrDefault(query.getOrDefault("customerToken", ""), ""), new ArrayList<>());
        if (!list.remove(query.getOrDefault("productId", ""))) return failure("This product is not in your compare list.");
        return JSON.createObjectNode().put("message", find("products", query.get("productId")).get("name").asText() + " has been removed from your compare list.");
    }

    /** A CMS page of the store by its id: its title and content. */
    private ObjectNode cmsData(Map<String, String> query) {
        String id = query.getOrDefault("id", "");
        if (!has("cmsPages", id)) return failure("There is no such page.");
        JsonNode page = find("cmsPages", id);
        return JSON.createObjectNode().put("title", page.get("title").asText()).put("content", page.get("content").asText());
    }

    /** Keeps a message sent through the contact form; the name, e-mail and comment are required. */
    private ObjectNode postContactUs(Map<String, String> query) {
        for (String field : new String[]{"name", "email", "comment"}) {
            if (query.getOrDefault(field, "").isBlank()) return failure("The " + field + " is required.");
        }
        contactMessages.addObject().put("name", query.get("name")).put("email", query.get("email"))
                .put("telephone", query.getOrDefault("telephone", "")).put("comment", query.get("comment"));
        return JSON.createObjectNode().put("message", "Thanks for contacting us with your comments and questions. We'll respond to you very soon.");
    }

    /** A page of the reviews the customer of the request's session wrote, newest first, with their average ratings. */
    private ObjectNode reviewList(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        List<JsonNode> reviews = new ArrayList<>();
        for (JsonNode review : store.get("reviews")) {
            if (review.get("customerId").asText().equals(customer.get("id").asText())) reviews.add(review);
        }
        reviews.sort(Comparator.comparing((JsonNode review) -> review.get("date").asText()).reversed());
        int pageSize = store.get("store").get("pageSize").asInt();
        int page = Integer.parseInt(query.getOrDefault("pageNumber", "1"));
        ObjectNode answer = JSON.createObjectNode().put("totalCount", reviews.size());
        ArrayNode list = answer.putArray("reviewList");
        for (JsonNode review : reviews.subList(Math.min((page - 1) * pageSize, reviews.size()), Math.min(page * pageSize, reviews.size()))) {
            JsonNode product = find("products", review.get("productId").asText());
            list.addObject().put("id", review.get("id").asText()).put("productId", product.get("id").asText()).put("proName", product.get("name").asText())
                    .put("thumbNail", media(product.get("thumbNail"))).put("customerRating", averageRating(review));
        }
        return answer;
    }

    /** One review of the customer of the request's session, with the product's rating over all its reviews. */
    private ObjectNode reviewDetails(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        String id = query.getOrDefault("reviewId", "");
        if (!has("reviews", id) || !find("reviews", id).get("customerId").asText().equals(customer.get("id").asText())) return failure("There is no such review.");
        JsonNode review = find("reviews", id);
        JsonNode product = find("products", review.get("productId").asText());
        double sum = 0;
        int count = 0;
        for (JsonNode other : store.get("reviews")) {
            if (other.get("productId").equals(review.get("productId"))) {
                sum += averageRating(other);
                count++;
            }
        }
        ObjectNode answer = JSON.createObjectNode().put("productId", product.get("id").asText()).put("name", product.get("name").asText())
                .put("image", media(product.get("thumbNail"))).put("rating", Math.round(sum / count * 10) / 10.0).put("totalProductReviews", count)
                .put("reviewTitle", review.get("title").asText()).put("reviewDetail", review.get("detail").asText()).put("reviewDate", review.get("date").asText());
        ArrayNode ratings = answer.putArray("ratingData");
        review.get("ratings").forEach(rating -> ratings.addObject().put("ratingCode", rating.get("code").asText()).put("ratingValue", rating.get("value").asDouble()));
        return answer;
    }

    private static double averageRating(JsonNode review) {
        double sum = 0;
        for (JsonNode rating : review.get("ratings")) sum += rating.get("value").asDouble();
        return sum / review.get("ratings").size();
    }

    /** The store's notifications, each with what it opens: its product, its category or its own page ("others"). */
    private ObjectNode notificationList() {
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode list = answer.putArray("notificationList");
        for (JsonNode notification : store.get("notifications")) {
            ObjectNode item = list.addObject().put("id", notification.get("id").asText()).put("title", notification.get("title").asText())
                    .put("content", notification.get("content").asText()).put("banner", media(notification.get("banner")))
                    .put("dominantColor", notification.get("dominantColor").asText()).put("notificationType", notification.get("type").asText());
            if (notification.has("productId")) {
                item.put("productId", notification.get("productId").asText()).put("productName", find("products", notification.get("productId").asText()).get("name").asText());
            }
            if (notification.has("categoryId")) {
                item.put("categoryId", notification.get("categoryId").asText()).put("categoryName", find("categories", notification.get("categoryId").asText()).get("name").asText());
            }
        }
        return answer;
    }

    /** A notification that has its own page: its title and content. */
    private ObjectNode otherNotificationData(Map<String, String> query) {
        String id = query.getOrDefault("notificationId", "");
        if (!has("notifications", id) || !find("notifications", id).get("type").asText().equals("others")) return failure("There is no such notification.");
        JsonNode notification = find("notifications", id);
        return JSON.createObjectNode().put("title", notification.get("title").asText()).put("content", notification.get("content").asText());
    }

    /** The wish list of the customer of the request's session: each item's product, prices, quantity and comment. */
    private ObjectNode wishList(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        Map<String, String> wishList = wishLists.getOrDefault(customer.get("id").asText(), Map.of());
        ObjectNode answer = JSON.createObjectNode().put("totalCount", wishList.size());
        ArrayNode list = answer.putArray("wishList");
        wishList.forEach((itemId, productId) -> {
            ObjectNode item = productTile(find("products", productId)).put("productId", productId).put("id", itemId)
                    .put("qty", wishListItem(itemId).get("qty").asText());
            if (wishListItem(itemId).has("description")) item.put("description", wishListItem(itemId).get("description").asText());
            list.add(item);
        });
        return answer;
    }

    private ObjectNode wishListItem(String itemId) {
        return wishListItems.computeIfAbsent(itemId, id -> JSON.createObjectNode().put("qty", "1"));
    }

    /** Moves an item of the wish list of the request's customer to its cart with the quantity asked for. */
    private ObjectNode wishListToCart(Map<String, String> query) {
        String customerId = sessions.get(query.getOrDefault("customerToken", ""));
        if (customerId == null) return failure("Your session has expired. Log in again.");
        String productId = wishLists.getOrDefault(customerId, new HashMap<>()).get(query.getOrDefault("itemId", ""));
        if (productId == null) return failure("This item is not in your wish list.");
        moveToCart(customerId, query.get("itemId"), query.getOrDefault("qty", "1"));
        return JSON.createObjectNode().put("message", find("products", productId).get("name").asText() + " has been moved to your cart.").put("cartCount", cartCount(customerId));
    }

    /** Moves every item of the request's customer's wish list to its cart, with the quantities the request gives. */
    private ObjectNode allWishListToCart(Map<String, String> query) {
        String customerId = sessions.get(query.getOrDefault("customerToken", ""));
        if (customerId == null) return failure("Your session has expired. Log in again.");
        Map<String, String> wishList = wishLists.getOrDefault(customerId, new HashMap<>());
        if (wishList.isEmpty()) return failure("Your wish list is empty.");
        Map<String, String> quantities = new HashMap<>();
        json(query.getOrDefault("itemData", "[]")).forEach(item -> quantities.put(item.get("itemId").asText(), item.get("qty").asText()));
        for (String itemId : new ArrayList<>(wishList.keySet())) {
            moveToCart(customerId, itemId, quantities.getOrDefault(itemId, wishListItem(itemId).get("qty").asText()));
        }
        return JSON.createObjectNode().put("message", "All the items of your wish list are in your cart.").put("cartCount", cartCount(customerId));
    }

    private void moveToCart(String customerId, String itemId, String qty) {
        String productId = wishLists.get(customerId).remove(itemId);
        wishListItems.remove(itemId);
        cart(customerId).addObject().put("id", String.valueOf(++lastCartItemId)).put("productId", productId).put("qty", Integer.parseInt(qty)).put("params", "{}");
    }

    /** Saves the quantities and comments the request gives for the items of its customer's wish list. */
    private ObjectNode updateWishList(Map<String, String> query) {
        String customerId = sessions.get(query.getOrDefault("customerToken", ""));
        if (customerId == null) return failure("Your session has expired. Log in again.");
        Map<String, String> wishList = wishLists.getOrDefault(customerId, new HashMap<>());
        for (JsonNode item : json(query.getOrDefault("itemData", "[]"))) {
            String itemId = item.get("itemId").asText();
            if (!wishList.containsKey(itemId)) return failure("This item is not in your wish list.");
            if (item.get("qty").asInt() < 1) return failure("Enter a quantity of one or more.");
            wishListItem(itemId).put("qty", item.get("qty").asText()).put("description", item.path("description").asText());
        }
        return JSON.createObjectNode().put("message", "Your wish list has been updated.");
    }

    /** Keeps the sharing of the request's customer's wish list with the addresses given. */
    private ObjectNode shareWishList(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return failure("Your session has expired. Log in again.");
        if (wishLists.getOrDefault(customer.get("id").asText(), Map.of()).isEmpty()) return failure("Your wish list is empty.");
        ArrayNode emails = JSON.createArrayNode();
        for (String email : query.getOrDefault("emails", "").split(",")) {
            if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return failure("Please enter a valid email address: " + email.trim());
            emails.add(email.trim());
        }
        // The shared wish list is not mailed to the addresses: the request is only recorded in
        // wishListShares.
        ObjectNode share = wishListShares.addObject().put("customerId", customer.get("id").asText()).put("message", query.getOrDefault("message", ""));
        share.set("emails", emails);
        return JSON.createObjectNode().put("message", "Your wish list has been shared.");
    }

    private boolean carouselHas(String carouselId, String productId) {
        for (JsonNode carousel : store.get("carousels")) {
            if (carousel.get("id").asText().equals(carouselId)) return contains(carousel.path("productIds"), productId);
        }
        return false;
    }

    private boolean has(String list, String id) {
        return has(list, "id", id);
    }

    private boolean has(String list, String key, String value) {
        for (JsonNode item : store.get(list)) {
            if (item.get(key).asText().equals(value)) return true;
        }
        return false;
    }

    private static boolean contains(JsonNode ids, String id) {
        for (JsonNode item : ids) {
            if (item.asText().equals(id)) return true;
        }
        return false;
    }

    private static double finalPrice(JsonNode product) {
        return product.has("specialPrice") ? product.get("specialPrice").asDouble() : product.get("price").asDouble();
    }

    private static JsonNode json(String text) {
        try {
            return JSON.readTree(text.isEmpty() ? "[]" : text);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private ObjectNode bannerImage(JsonNode banner) {
        return ((ObjectNode) banner.deepCopy()).put("url", media(banner.get("url")));
    }

    private ObjectNode productTile(JsonNode product) {
        return productTile(product, store.get("store").get("currency").asText());
    }

    private ObjectNode productTile(JsonNode product, String currency) {
        double price = product.get("price").asDouble();
        double finalPrice = finalPrice(product);
        ObjectNode tile = JSON.createObjectNode().put("id", product.get("id").asText()).put("name", product.get("name").asText())
                .put("thumbNail", media(product.get("thumbNail"))).put("formattedPrice", formatPrice(price, currency))
                .put("formattedFinalPrice", formatPrice(finalPrice, currency)).put("rating", product.get("rating").asText())
                .put("isNew", product.path("isNew").asBoolean()).put("isAvailable", true);
        if (finalPrice < price) {
            tile.put("discountPercentage", String.valueOf(Math.round(100 * (price - finalPrice) / price)));
        }
        return tile;
    }

    /** The seller account (stubs/store-data.json "sellerAccounts") of the customer whose session the request carries. */
    private ObjectNode sellerAccount(Map<String, String> query) {
        ObjectNode customer = sessionCustomer(query);
        if (customer == null) return null;
        for (JsonNode seller : store.path("sellerAccounts")) {
            if (seller.get("customerId").asText().equals(customer.get("id").asText())) return (ObjectNode) seller;
        }
        return null;
    }

    private double orderTotal(JsonNode order) {
        double total = 0;
        for (JsonNode item : order.get("items")) total += item.get("qty").asInt() * finalPrice(find("products", item.get("productId").asText()));
        return total;
    }

    /** The seller's dashboard, computed from the seller's orders, payouts and reviews. */
    /** The shop profile fields the seller edits, kept in the seller's account under the names the form sends. */
    private static final String[] PROFILE_FIELDS = {"shopTitle", "contactNumber", "taxvat", "companyLocality", "backgroundColor", "facebookId", "twitterId",
            "instagramId", "youtubeId", "vimeoId", "pinterestId", "isFacebookActive", "isTwitterActive", "isInstagramActive", "isYoutubeActive",
            "isVimeoActive", "isPinterestActive", "metaKeyword", "metaDescription", "paymentDetails", "returnPolicy", "shippingPolicy", "privacyPolicy", "companyDescription"};

    /** The seller's own shop profile for the edit form: its fields, and the banner and logo while the shop has them. */
    private ObjectNode profileFormData(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller has a shop profile.");
        ObjectNode answer = JSON.createObjectNode().put("showColorPicker", true);
        for (String field : PROFILE_FIELDS) if (seller.has(field)) answer.set(field, seller.get(field));
        answer.put("bannerImage", seller.path("banner").asText().isEmpty() ? "" : media(seller.get("banner")));
        answer.put("profileImage", seller.path("logo").asText().isEmpty() ? "" : media(seller.get("logo")));
        return answer;
    }

    /** The edited shop profile: each profile field sent replaces the seller's; the shop needs a title. */
    private ObjectNode saveProfile(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller has a shop profile.");
        if (query.getOrDefault("shopTitle", "").isBlank()) return failure("The shop title is required.");
        for (String field : PROFILE_FIELDS) {
            if (!query.containsKey(field)) continue;
            if (field.startsWith("is")) seller.put(field, Boolean.parseBoolean(query.get(field))); else seller.put(field, query.get(field));
        }
        return JSON.createObjectNode().put("message", "Your profile is saved.");
    }

    /** The images the sellers uploaded: their bytes, by the media path the shop now shows. */
    public final Map<String, byte[]> uploadedImages = new HashMap<>();

    /** A new banner ("banner") or logo ("logo") for the shop, sent in base64: the shop shows it from its new media path. */
    private ObjectNode uploadSellerImage(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller has a shop profile.");
        String entity = query.getOrDefault("entity", "");
        if (!entity.equals("banner") && !entity.equals("logo")) return failure("There is no such image.");
        byte[] image = Base64.getDecoder().decode(query.getOrDefault("image", ""));
        if (image.length == 0) return failure("The image is empty.");
        String path = "media/seller/" + seller.get("customerId").asText() + "-" + entity + "-" + (uploadedImages.size() + 1) + ".png";
        uploadedImages.put(path, image);
        seller.put(entity, path);
        return JSON.createObjectNode().put(entity.equals("banner") ? "bannerImage" : "profileImage", media(seller.get(entity)));
    }

    /** A new image for the seller's products, sent in base64: the file the product form's gallery then names it by. */
    private ObjectNode uploadProductImage(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller can add products.");
        byte[] image = Base64.getDecoder().decode(query.getOrDefault("image", ""));
        if (image.length == 0) return failure("The image is empty.");
        String path = "media/product/" + seller.get("customerId").asText() + "-" + (uploadedImages.size() + 1) + ".png";
        uploadedImages.put(path, image);
        ObjectNode answer = JSON.createObjectNode().put("file", path).put("name", path.substring(path.lastIndexOf('/') + 1)).put("size", image.length);
        return answer.put("url", media(answer.get("file")));
    }

    /** The files the sellers uploaded for their downloadable products' links and samples: their bytes, by the path the link then names. */
    public final Map<String, byte[]> downloadableFiles = new HashMap<>();

    /** A file for a downloadable link ("links"), a link's sample ("link_samples") or a sample ("samples"), sent in base64 with its name. */
    private ObjectNode uploadDownloadableFile(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller can add products.");
        String type = query.getOrDefault("type", "");
        if (!List.of("links", "link_samples", "samples").contains(type)) return failure("There is no such file.");
        byte[] file = Base64.getDecoder().decode(query.getOrDefault("file", ""));
        if (file.length == 0) return failure("The file is empty.");
        String name = query.getOrDefault("name", "");
        String path = "downloadable/" + type + "/" + seller.get("customerId").asText() + "-" + (downloadableFiles.size() + 1) + "-" + name;
        downloadableFiles.put(path, file);
        ObjectNode answer = JSON.createObjectNode().put("file", path).put("name", name).put("size", file.length).put("status", "new");
        return answer.put("url", media(answer.get("file")));
    }

    /** Removes the shop's banner ("banner") or logo ("logo"). */
    private ObjectNode deleteSellerImage(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller has a shop profile.");
        String entity = query.getOrDefault("entity", "");
        if (!entity.equals("banner") && !entity.equals("logo")) return failure("There is no such image.");
        if (seller.path(entity).asText().isEmpty()) return failure("The shop has no " + entity + ".");
        seller.put(entity, "");
        return JSON.createObjectNode().put("message", "The " + entity + " is deleted.");
    }

    private ObjectNode sellerDashboard(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller has a dashboard.");
        String currency = store.get("store").get("currency").asText();
        double lifetime = 0;
        Map<String, Integer> soldProducts = new LinkedHashMap<>();
        Map<String, Integer> soldCategories = new LinkedHashMap<>();
        for (JsonNode order : seller.get("orders")) {
            lifetime += orderTotal(order);
            for (JsonNode item : order.get("items")) {
                soldProducts.merge(item.get("productId").asText(), item.get("qty").asInt(), Integer::sum);
                String categoryId = find("products", item.get("productId").asText()).get("categoryIds").get(0).asText();
                soldCategories.merge(categoryId, item.get("qty").asInt(), Integer::sum);
            }
        }
        ObjectNode answer = JSON.createObjectNode().put("lifetimeSale", formatPrice(lifetime, currency))
                .put("totalPayout", formatPrice(payouts(seller), currency)).put("remainingAmount", formatPrice(remainingPayout(seller), currency));
        ArrayNode products = answer.putArray("topSellingProducts");
        soldProducts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(5).forEach(entry -> {
            JsonNode product = find("products", entry.getKey());
            products.addObject().put("id", entry.getKey()).put("name", product.get("name").asText()).put("salesQty", String.valueOf(entry.getValue()))
                    .put("thumbNail", media(product.get("thumbNail"))).put("rating", product.get("rating").asText()).put("isOpenable", true);
        });
        ArrayNode categories = answer.putArray("topSellingCategories");
        soldCategories.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(5).forEach(entry ->
                categories.addObject().put("id", entry.getKey()).put("name", find("categories", entry.getKey()).get("name").asText())
                        .put("salesQty", String.valueOf(entry.getValue())));
        ArrayNode orders = answer.putArray("recentOrderList");
        List<JsonNode> byDate = new ArrayList<>();
        seller.get("orders").forEach(byDate::add);
        byDate.sort(Comparator.comparing((JsonNode order) -> order.get("date").asText()).reversed());
        for (JsonNode order : byDate) sellerOrderRow(orders, order, currency);
        answer.set("sellerReviewList", sellerReviews(seller, 0, 5));
        return answer;
    }

    private static double payouts(JsonNode seller) {
        double payout = 0;
        for (JsonNode transaction : seller.get("transactions")) payout += transaction.get("amount").asDouble();
        return payout;
    }

    /** What the store still owes the seller: the seller's sales less the store's commission and the payouts made. */
    private double remainingPayout(JsonNode seller) {
        double sales = 0;
        for (JsonNode order : seller.get("orders")) sales += orderTotal(order);
        return sales * (100 - seller.get("commissionRate").asDouble()) / 100 - payouts(seller);
    }

    /** A page of the seller's payouts, newest first, those matching the transaction id and dates asked for, with the seller's sales, commission and what is left to pay out. */
    private ObjectNode sellerTransactionList(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller has transactions.");
        String currency = store.get("store").get("currency").asText();
        double sales = 0;
        for (JsonNode order : seller.get("orders")) sales += orderTotal(order);
        double remaining = remainingPayout(seller);
        ObjectNode answer = JSON.createObjectNode().put("totalSale", formatPrice(sales, currency)).put("totalTax", formatPrice(0, currency))
                .put("totalCommission", formatPrice(sales * seller.get("commissionRate").asDouble() / 100, currency))
                .put("remainingTransactionAmount", formatPrice(remaining, currency)).put("unformattedRemainingPayout", remaining);
        String dateFrom = filterDate(query.get("dateFrom"));
        String dateTo = filterDate(query.get("dateTo"));
        List<JsonNode> transactions = new ArrayList<>();
        for (JsonNode transaction : seller.get("transactions")) {
            String date = transaction.get("date").asText();
            if (contains(transaction, "id", query.get("transactionId")) && (dateFrom.isEmpty() || date.compareTo(dateFrom) >= 0)
                    && (dateTo.isEmpty() || date.compareTo(dateTo) <= 0)) transactions.add(transaction);
        }
        answer.put("totalCount", transactions.size());
        transactions.sort(Comparator.comparing((JsonNode transaction) -> transaction.get("date").asText()).reversed());
        int pageSize = store.get("store").get("pageSize").asInt();
        int from = Math.min((Integer.parseInt(query.getOrDefault("pageNumber", "1")) - 1) * pageSize, transactions.size());
        ArrayNode list = answer.putArray("sellerTransactionList");
        for (JsonNode transaction : transactions.subList(from, Math.min(from + pageSize, transactions.size()))) {
            list.addObject().put("id", transaction.get("id").asText()).put("transactionId", transaction.get("id").asText())
                    .put("date", transaction.get("date").asText()).put("amount", formatPrice(transaction.get("amount").asDouble(), currency))
                    .put("comment", transaction.get("comment").asText());
        }
        return answer;
    }

    /** One payout of the seller with the order items it paid for. */
    private ObjectNode viewTransaction(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller has transactions.");
        String currency = store.get("store").get("currency").asText();
        for (JsonNode transaction : seller.get("transactions")) {
            if (!transaction.get("id").asText().equals(query.get("transactionId"))) continue;
            ObjectNode answer = JSON.createObjectNode().put("method", transaction.get("method").asText()).put("date", transaction.get("date").asText())
                    .put("comment", transaction.get("comment").asText()).put("type", "Payout")
                    .put("amount", formatPrice(transaction.get("amount").asDouble(), currency));
            ArrayNode orders = answer.putArray("orderList");
            for (JsonNode incrementId : transaction.get("orders")) {
                for (JsonNode order : seller.get("orders")) {
                    if (!order.get("incrementId").asText().equals(incrementId.asText())) continue;
                    for (JsonNode item : order.get("items")) {
                        JsonNode product = find("products", item.get("productId").asText());
                        double subTotal = item.get("qty").asInt() * finalPrice(product);
                        double commission = subTotal * seller.get("commissionRate").asDouble() / 100;
                        orders.addObject().put("incrementId", incrementId.asText()).put("productName", product.get("name").asText())
                                .put("qty", item.get("qty").asText()).put("price", formatPrice(finalPrice(product), currency))
                                .put("subTotal", formatPrice(subTotal, currency)).put("totalTax", formatPrice(0, currency))
                                .put("shipping", formatPrice(0, currency)).put("commission", formatPrice(commission, currency))
                                .put("totalPrice", formatPrice(subTotal - commission, currency));
                    }
                }
            }
            return answer;
        }
        return failure("There is no such transaction.");
    }

    /** The seller asks the admin to pay out what the store still owes; one request waits at a time. */
    private ObjectNode requestWithdrawal(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller can ask for a withdrawal.");
        String sellerId = seller.get("customerId").asText();
        for (ObjectNode request : withdrawalRequests) {
            if (request.get("sellerId").asText().equals(sellerId)) return failure("A withdrawal request is already waiting for the admin.");
        }
        double remaining = remainingPayout(seller);
        if (remaining <= 0) return failure("Nothing is left to withdraw.");
        withdrawalRequests.add(JSON.createObjectNode().put("sellerId", sellerId).put("amount", remaining));
        return JSON.createObjectNode().put("message", "Your request to withdraw " + formatPrice(remaining, store.get("store").get("currency").asText()) + " is sent to the admin.");
    }

    /** The customers who ordered from the seller, with what they spent, those matching the seller's filter, a page at a time. */
    private ObjectNode customerList(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller has customers.");
        String currency = store.get("store").get("currency").asText();
        Map<String, ObjectNode> customers = new LinkedHashMap<>();
        Map<String, Double> spent = new HashMap<>();
        for (JsonNode order : seller.get("orders")) {
            String email = order.get("email").asText();
            ObjectNode customer = customers.computeIfAbsent(email, key -> JSON.createObjectNode().put("customerName", order.get("customer").asText())
                    .put("customerEmail", email).put("customerTelephone", order.get("telephone").asText())
                    .put("customerAddress", order.path("city").asText()).put("customerOrderCount", "0"));
            customer.put("customerOrderCount", String.valueOf(customer.get("customerOrderCount").asInt() + 1));
            spent.merge(email, orderTotal(order), Double::sum);
        }
        List<ObjectNode> matching = new ArrayList<>();
        for (ObjectNode customer : customers.values()) {
            if (contains(customer, "customerName", query.get("name")) && contains(customer, "customerEmail", query.get("email"))
                    && contains(customer, "customerTelephone", query.get("telephone")) && contains(customer, "customerAddress", query.get("address"))) {
                matching.add(customer.put("customerBaseTotal", formatPrice(spent.get(customer.get("customerEmail").asText()), currency)));
            }
        }
        int pageSize = store.get("store").get("pageSize").asInt();
        int from = Math.min((Integer.parseInt(query.getOrDefault("pageNumber", "1")) - 1) * pageSize, matching.size());
        ObjectNode answer = JSON.createObjectNode().put("totalCount", matching.size());
        answer.putArray("customerList").addAll(matching.subList(from, Math.min(from + pageSize, matching.size())));
        return answer;
    }

    /** The seller's order (the "incrementId" of the request) of the seller whose session the request carries. */
    private ObjectNode sellerOrder(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return null;
        for (JsonNode order : seller.get("orders")) {
            if (order.get("incrementId").asText().equals(query.get("incrementId"))) return (ObjectNode) order;
        }
        return null;
    }

    private static final Map<String, String> ORDER_STATE_COLORS = Map.of("pending", "#F9A825", "processing", "#1565C0", "complete", "#2E7D32",
            "canceled", "#D32F2F", "closed", "#757575");

    private static String stateLabel(String state) {
        return Character.toUpperCase(state.charAt(0)) + state.substring(1);
    }

    /** A date of the seller's order filter (MM/dd/yy), as the orders keep their dates (yyyy-MM-dd); "" for none. */
    private static String filterDate(String date) {
        if (date == null || date.isEmpty()) return "";
        return java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("MM/dd/yy")).toString();
    }

    /** The seller's orders, newest first, those matching the order number, dates and status asked for, a page at a time. */
    private ObjectNode sellerOrderList(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller has orders.");
        String currency = store.get("store").get("currency").asText();
        String from = filterDate(query.get("dateFrom"));
        String to = filterDate(query.get("dateTo"));
        String state = query.getOrDefault("orderStatus", "");
        List<JsonNode> matching = new ArrayList<>();
        for (JsonNode order : seller.get("orders")) {
            String date = order.get("date").asText();
            if (contains(order, "incrementId", query.get("incrementId")) && (state.isEmpty() || order.get("status").asText().equals(state))
                    && (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0)) matching.add(order);
        }
        matching.sort(Comparator.comparing((JsonNode order) -> order.get("date").asText()).reversed());
        int pageSize = store.get("store").get("pageSize").asInt();
        int from0 = Math.min((Integer.parseInt(query.getOrDefault("pageNumber", "1")) - 1) * pageSize, matching.size());
        ObjectNode answer = JSON.createObjectNode().put("totalCount", matching.size());
        ArrayNode list = answer.putArray("orderList");
        for (JsonNode order : matching.subList(from0, Math.min(from0 + pageSize, matching.size()))) sellerOrderRow(list, order, currency);
        ArrayNode statuses = answer.putArray("orderStatus");
        statuses.addObject().put("status", "").put("label", "All");
        for (String each : List.of("pending", "processing", "complete", "canceled", "closed")) statuses.addObject().put("status", each).put("label", stateLabel(each));
        return answer;
    }

    /** A row of the seller's order lists (the orders list and the dashboard's recent orders), with the order's products. */
    private void sellerOrderRow(ArrayNode list, JsonNode order, String currency) {
        ObjectNode row = list.addObject().put("incrementId", order.get("incrementId").asText()).put("status", stateLabel(order.get("status").asText()))
                .put("statusColorCode", ORDER_STATE_COLORS.get(order.get("status").asText()));
        row.putObject("customerDetails").put("name", order.get("customer").asText()).put("formattedDate", order.get("date").asText())
                .put("baseTotal", formatPrice(orderTotal(order), currency)).put("purchaseTotal", formatPrice(orderTotal(order) - refunded(order), currency));
        ArrayNode products = row.putArray("productNames");
        for (JsonNode item : order.get("items")) {
            products.addObject().put("productId", item.get("productId").asText()).put("name", find("products", item.get("productId").asText()).get("name").asText())
                    .put("qty", item.get("qty").asText());
        }
    }

    /** What the seller's credit memos of the order refunded. */
    private double refunded(JsonNode order) {
        double amount = 0;
        for (JsonNode memo : order.path("creditMemos")) amount += memo.get("amount").asDouble();
        return amount;
    }

    /** The seller's order: its items and totals, buyer, invoice, shipment, credit memos and delivery boy, and what the seller may do with it. */
    private ObjectNode sellerOrderDetails(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        ObjectNode order = sellerOrder(query);
        if (order == null) return failure("There is no such order.");
        String currency = store.get("store").get("currency").asText();
        String state = order.get("status").asText();
        String address = order.get("customer").asText() + "<br/>" + order.path("city").asText() + "<br/>" + order.get("telephone").asText();
        ObjectNode answer = JSON.createObjectNode().put("incrementId", order.get("incrementId").asText()).put("orderDate", order.get("date").asText())
                .put("statusLabel", stateLabel(state)).put("state", state).put("statusColorCode", ORDER_STATE_COLORS.get(state))
                .put("showBuyerInformation", true).put("buyerName", order.get("customer").asText()).put("buyerEmail", order.get("email").asText())
                .put("manageOrder", true).put("sendEmailButton", true).put("creditMemoButton", order.has("invoiceId"))
                .put("invoiceId", order.path("invoiceId").asText("0")).put("shipmentId", order.path("shipment").path("id").asText("0"))
                .put("carrier", order.path("shipment").path("carrier").asText()).put("trackingNumber", order.path("shipment").path("trackingNumber").asText())
                .put("shippingAddress", address).put("billingAddress", address);
        ObjectNode orderData = answer.putObject("orderData");
        ArrayNode items = orderData.putArray("items");
        for (JsonNode item : order.get("items")) {
            JsonNode product = find("products", item.get("productId").asText());
            int qty = item.get("qty").asInt();
            ObjectNode line = items.addObject().put("productId", product.get("id").asText()).put("name", product.get("name").asText())
                    .put("sku", product.path("sku").asText("IH-" + product.get("id").asText())).put("price", formatPrice(finalPrice(product), currency))
                    .put("subTotal", formatPrice(finalPrice(product) * qty, currency)).put("imageUrl", media(product.get("thumbNail")));
            line.putObject("qty").put("ordered", String.valueOf(qty)).put("shipped", String.valueOf(order.has("shipment") ? qty : 0))
                    .put("canceled", String.valueOf(state.equals("canceled") ? qty : 0)).put("refunded", item.path("refunded").asText("0"));
        }
        ArrayNode totals = orderData.putArray("totals");
        totals.addObject().put("label", "Subtotal").put("formattedValue", formatPrice(orderTotal(order), currency));
        if (order.has("creditMemos")) totals.addObject().put("label", "Total Refunded").put("formattedValue", formatPrice(refunded(order), currency));
        totals.addObject().put("label", "Grand Total").put("formattedValue", formatPrice(orderTotal(order), currency));
        ArrayNode memos = answer.putArray("creditMemoList");
        for (JsonNode memo : order.path("creditMemos")) memos.addObject().put("entityId", memo.get("id").asText()).put("incrementId", memo.get("id").asText());
        String boyId = order.path("deliveryBoyId").asText();
        ObjectNode boy = answer.putObject("deliveryBoyDetail").put("id", boyId).put("deliveryBoyId", boyId).put("sellerId", seller.get("customerId").asText())
                .put("orderStatus", state).put("enabled", seller.has("deliveryBoys"));
        for (JsonNode each : seller.path("deliveryBoys")) {
            if (each.get("id").asText().equals(boyId)) boy.put("name", each.get("name").asText());
        }
        return answer;
    }

    /** The seller cancels an order not yet invoiced nor shipped. */
    private ObjectNode cancelSellerOrder(Map<String, String> query) {
        ObjectNode order = sellerOrder(query);
        if (order == null) return failure("There is no such order.");
        String state = order.get("status").asText();
        if (!(state.equals("pending") || state.equals("processing")) || order.has("invoiceId") || order.has("shipment")) return failure("The order cannot be canceled.");
        order.put("status", "canceled");
        return JSON.createObjectNode().put("message", "The order was canceled.");
    }

    /** The seller invoices an order: it is complete once it is also shipped. */
    private ObjectNode createSellerInvoice(Map<String, String> query) {
        ObjectNode order = sellerOrder(query);
        if (order == null) return failure("There is no such order.");
        if (order.has("invoiceId")) return failure("The order already has an invoice.");
        if (order.get("status").asText().equals("canceled")) return failure("A canceled order cannot be invoiced.");
        int last = 0;
        for (JsonNode seller : store.path("sellerAccounts")) {
            for (JsonNode each : seller.get("orders")) last = Math.max(last, each.path("invoiceId").asInt());
        }
        order.put("invoiceId", String.valueOf(last + 1)).put("status", order.has("shipment") ? "complete" : "processing");
        return JSON.createObjectNode().put("message", "The invoice was created.");
    }

    /** The seller ships an order with the carrier and tracking number: it is complete once it is also invoiced. */
    private ObjectNode createSellerShipment(Map<String, String> query) {
        ObjectNode order = sellerOrder(query);
        if (order == null) return failure("There is no such order.");
        if (order.has("shipment")) return failure("The order is already shipped.");
        if (order.get("status").asText().equals("canceled")) return failure("A canceled order cannot be shipped.");
        if (query.getOrDefault("trackingNumber", "").isEmpty()) return failure("The tracking number is required.");
        int last = 0;
        for (JsonNode seller : store.path("sellerAccounts")) {
            for (JsonNode each : seller.get("orders")) last = Math.max(last, each.path("shipment").path("id").asInt());
        }
        order.putObject("shipment").put("id", String.valueOf(last + 1)).put("carrier", query.getOrDefault("carrier", "")).put("trackingNumber", query.get("trackingNumber"));
        order.put("status", order.has("invoiceId") ? "complete" : "processing");
        return JSON.createObjectNode().put("message", "The shipment was created.");
    }

    /** The store mails the order to its buyer for the seller. */
    private ObjectNode sendSellerOrderMail(Map<String, String> query) {
        ObjectNode order = sellerOrder(query);
        if (order == null) return failure("There is no such order.");
        // No mail leaves the server: each of the seller's mail requests is only recorded in
        // sellerMails, unlike the real store, which mails the buyer.
        sellerMails.add(JSON.createObjectNode().put("type", "order").put("incrementId", order.get("incrementId").asText()).put("to", order.get("email").asText()));
        return JSON.createObjectNode().put("message", "The order was sent to " + order.get("email").asText() + ".");
    }

    /** The seller's invoice of an order: the order, buyer and addresses, and per item what it sold for, the store's commission and the seller's earning. */
    private ObjectNode sellerInvoiceDetails(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        ObjectNode order = sellerOrder(query);
        if (order == null || !order.path("invoiceId").asText().equals(query.get("invoiceId"))) return failure("There is no such invoice.");
        String currency = store.get("store").get("currency").asText();
        ObjectNode answer = sellerOrderDocument(order).put("itemInvoicedHeading", "Items Invoiced");
        double rate = seller.get("commissionRate").asDouble() / 100;
        ArrayNode items = answer.putArray("items");
        for (JsonNode item : order.get("items")) {
            JsonNode product = find("products", item.get("productId").asText());
            double total = finalPrice(product) * item.get("qty").asInt();
            ObjectNode line = items.addObject().put("name", product.get("name").asText()).put("price", formatPrice(finalPrice(product), currency))
                    .put("subTotal", formatPrice(total, currency)).put("totalPrice", formatPrice(total, currency))
                    .put("adminCommission", formatPrice(total * rate, currency)).put("vendorTotal", formatPrice(total * (1 - rate), currency));
            line.putArray("qty").addObject().put("label", "Invoiced").put("value", item.get("qty").asText());
        }
        ArrayNode totals = answer.putArray("totals");
        totals.addObject().put("label", "Subtotal").put("formattedValue", formatPrice(orderTotal(order), currency));
        totals.addObject().put("label", "Grand Total").put("formattedValue", formatPrice(orderTotal(order), currency));
        return answer;
    }

    /** The store mails the seller's invoice of the order to its buyer. */
    private ObjectNode sendSellerInvoiceMail(Map<String, String> query) {
        ObjectNode order = sellerOrder(query);
        if (order == null || !order.path("invoiceId").asText().equals(query.get("invoiceId"))) return failure("There is no such invoice.");
        sellerMails.add(JSON.createObjectNode().put("type", "invoice").put("incrementId", order.get("incrementId").asText()).put("id", query.get("invoiceId"))
                .put("to", order.get("email").asText()));
        return JSON.createObjectNode().put("message", "The invoice was sent to " + order.get("email").asText() + ".");
    }

    /** What the seller's invoice or shipment of the order shows above its items: the order, the buyer and the addresses. */
    private ObjectNode sellerOrderDocument(JsonNode order) {
        String state = order.get("status").asText();
        String address = order.get("customer").asText() + "<br/>" + order.path("city").asText() + "<br/>" + order.get("telephone").asText();
        return JSON.createObjectNode().put("orderHeading", "Order #" + order.get("incrementId").asText()).put("orderDate", order.get("date").asText())
                .put("orderStatus", stateLabel(state)).put("statusColorCode", ORDER_STATE_COLORS.get(state))
                .put("showBuyerInformation", true).put("buyerInfoHeading", "Buyer Information").put("customerNameHeading", "Name")
                .put("customerName", order.get("customer").asText()).put("customerEmailHeading", "Email").put("customerEmail", order.get("email").asText())
                .put("showAddressInformation", true).put("addressinfoHeading", "Address Information").put("shippingAddress", address).put("billingAddress", address);
    }

    /** The seller's order whose shipment the request names, or null. */
    private ObjectNode shipmentOrder(Map<String, String> query) {
        ObjectNode order = sellerOrder(query);
        return order != null && order.path("shipment").path("id").asText().equals(query.get("shipmentId")) ? order : null;
    }

    /** The seller's shipment of an order: the order, buyer and addresses, the items shipped and the tracking numbers (the one it was made with, then those added). */
    private ObjectNode sellerShipmentDetails(Map<String, String> query) {
        ObjectNode order = shipmentOrder(query);
        if (order == null) return failure("There is no such shipment.");
        JsonNode shipment = order.get("shipment");
        ObjectNode answer = sellerOrderDocument(order);
        ArrayNode items = answer.putArray("items");
        for (JsonNode item : order.get("items")) {
            JsonNode product = find("products", item.get("productId").asText());
            items.addObject().put("name", product.get("name").asText()).put("sku", product.path("sku").asText("IH-" + product.get("id").asText())).put("qty", item.get("qty").asText());
        }
        ArrayNode tracking = answer.putArray("trackingData");
        tracking.addObject().put("carrier", shipment.get("carrier").asText()).put("title", shipment.get("carrier").asText()).put("number", shipment.get("trackingNumber").asText());
        for (JsonNode track : shipment.path("tracks")) tracking.add(track.deepCopy());
        return answer;
    }

    /** The store mails the seller's shipment of the order, with its tracking numbers, to its buyer. */
    private ObjectNode sendShipmentMail(Map<String, String> query) {
        ObjectNode order = shipmentOrder(query);
        if (order == null) return failure("There is no such shipment.");
        sellerMails.add(JSON.createObjectNode().put("type", "shipment").put("incrementId", order.get("incrementId").asText()).put("id", query.get("shipmentId"))
                .put("to", order.get("email").asText()));
        return JSON.createObjectNode().put("message", "The shipment was sent to " + order.get("email").asText() + ".");
    }

    /** The seller adds a carrier's tracking number to a shipment; its title is the carrier's unless one is given. */
    private ObjectNode addShipmentTracking(Map<String, String> query) {
        ObjectNode order = shipmentOrder(query);
        if (order == null) return failure("There is no such shipment.");
        String carrier = query.getOrDefault("carrier", "").trim(), number = query.getOrDefault("number", "").trim();
        if (carrier.isEmpty() || number.isEmpty()) return failure("The carrier and the tracking number are required.");
        String title = query.getOrDefault("title", "").trim();
        ObjectNode shipment = (ObjectNode) order.get("shipment");
        ArrayNode tracks = shipment.has("tracks") ? (ArrayNode) shipment.get("tracks") : shipment.putArray("tracks");
        tracks.addObject().put("carrier", carrier).put("title", title.isEmpty() ? carrier : title).put("number", number);
        return JSON.createObjectNode().put("message", "The tracking number was added.");
    }

    /** The credit memo form of an invoiced order of the seller: per item what is left to refund, and the amounts. */
    private ObjectNode creditMemoFormData(Map<String, String> query) {
        ObjectNode order = sellerOrder(query);
        if (order == null) return failure("There is no such order.");
        if (!order.has("invoiceId")) return failure("Only an invoiced order can be refunded.");
        String currency = store.get("store").get("currency").asText();
        String address = order.get("customer").asText() + "<br/>" + order.path("city").asText() + "<br/>" + order.get("telephone").asText();
        ObjectNode answer = JSON.createObjectNode().put("invoiceId", order.get("invoiceId").asText()).put("orderInfoHeading", "Order & Account Information")
                .put("orderDate", order.get("date").asText()).put("status", stateLabel(order.get("status").asText()))
                .put("customerName", order.get("customer").asText()).put("customerEmail", order.get("email").asText())
                .put("shippingAddressHeading", "Shipping Address").put("shippingAddress", address).put("billingAddressHeading", "Billing Address").put("billingAddress", address)
                .put("itemsRefundHeading", "Items to Refund").put("paidAmountHeading", "Total Paid").put("paidAmount", formatPrice(orderTotal(order), currency))
                .put("refundAmountHeading", "Total Refunded").put("refundAmount", formatPrice(refunded(order), currency))
                .put("shippingAmountHeading", "Shipping Amount").put("shippingAmount", formatPrice(0, currency))
                .put("shippingRefundHeading", "Shipping Refunded").put("shippingRefund", formatPrice(0, currency))
                .put("orderGrandTotalHeading", "Grand Total").put("orderGrandTotal", formatPrice(orderTotal(order), currency))
                .put("creditMemoCommentHeading", "Comment").put("subtotalHeading", "Subtotal").put("subTotal", formatPrice(orderTotal(order), currency))
                .put("discountHeading", "Discount").put("discount", formatPrice(0, currency)).put("totalTaxHeading", "Tax").put("totalTax", formatPrice(0, currency))
                .put("refundShippingHeading", "Refund Shipping").put("refundShipping", "0").put("adjustmentRefundHeading", "Adjustment Refund").put("adjustmentRefund", "0")
                .put("adjustmentFeeHeading", "Adjustment Fee").put("adjustmentFee", "0").put("appendCommentsHeading", "Append Comments")
                .put("visibleOnFrontendHeading", "Visible on Storefront").put("emailCopyHeading", "Email Copy of Credit Memo")
                .put("refundOnlineEnableFlag", false).put("refundOnlineButtonHeading", "Refund").put("refundOfflineButtonHeading", "Refund Offline");
        ArrayNode items = answer.putArray("itemList");
        for (JsonNode item : order.get("items")) {
            JsonNode product = find("products", item.get("productId").asText());
            int left = item.get("qty").asInt() - item.path("refunded").asInt();
            ObjectNode line = items.addObject().put("itemId", product.get("id").asText()).put("productName", product.get("name").asText())
                    .put("price", formatPrice(finalPrice(product), currency)).put("qtyToRefund", String.valueOf(left))
                    .put("subTotal", formatPrice(finalPrice(product) * left, currency)).put("totalTax", formatPrice(0, currency))
                    .put("discount", formatPrice(0, currency)).put("rowTotal", formatPrice(finalPrice(product) * left, currency));
            ArrayNode qty = line.putArray("qty");
            qty.addObject().put("label", "Ordered").put("value", item.get("qty").asText());
            qty.addObject().put("label", "Refunded").put("value", String.valueOf(item.path("refunded").asInt()));
        }
        return answer;
    }

    /** The seller refunds the quantities asked for of the invoiced items, with shipping and adjustments; a fully refunded order is closed. */
    private ObjectNode createCreditMemo(Map<String, String> query) {
        ObjectNode order = sellerOrder(query);
        if (order == null) return failure("There is no such order.");
        if (!order.path("invoiceId").asText().equals(query.get("invoiceId"))) return failure("Only an invoiced order can be refunded.");
        JsonNode asked;
        try {
            asked = JSON.readTree(query.getOrDefault("creditMemoItems", "{}"));
        } catch (IOException e) {
            return failure("The items to refund are not readable.");
        }
        double amount = 0;
        Map<JsonNode, Integer> refunds = new LinkedHashMap<>();
        for (JsonNode item : order.get("items")) {
            int qty = asked.path(item.get("productId").asText()).path("qty").asInt(0);
            if (qty < 0 || qty > item.get("qty").asInt() - item.path("refunded").asInt()) return failure("The quantity to refund is more than is left to refund.");
            refunds.put(item, qty);
            amount += qty * finalPrice(find("products", item.get("productId").asText()));
        }
        amount += Double.parseDouble(query.getOrDefault("shippingAmount", "0").isEmpty() ? "0" : query.get("shippingAmount"))
                + Double.parseDouble(query.getOrDefault("adjustmentPositive", "0").isEmpty() ? "0" : query.get("adjustmentPositive"))
                - Double.parseDouble(query.getOrDefault("adjustmentNegative", "0").isEmpty() ? "0" : query.get("adjustmentNegative"));
        if (amount <= 0) return failure("The credit memo's total must be positive.");
        boolean all = true;
        for (Map.Entry<JsonNode, Integer> refund : refunds.entrySet()) {
            ObjectNode item = (ObjectNode) refund.getKey();
            item.put("refunded", item.path("refunded").asInt() + refund.getValue());
            all &= item.get("refunded").asInt() == item.get("qty").asInt();
        }
        int last = 0;
        for (JsonNode seller : store.path("sellerAccounts")) {
            for (JsonNode each : seller.get("orders")) for (JsonNode memo : each.path("creditMemos")) last = Math.max(last, memo.get("id").asInt());
        }
        ObjectNode memo = order.withArray("creditMemos").addObject().put("id", String.valueOf(last + 1)).put("amount", amount).put("comment", query.getOrDefault("comment", ""))
                .put("offline", "1".equals(query.get("doOffline")));
        ObjectNode memoItems = memo.putObject("items");
        for (Map.Entry<JsonNode, Integer> refund : refunds.entrySet()) memoItems.put(refund.getKey().get("productId").asText(), refund.getValue());
        if (all) order.put("status", "closed");
        return JSON.createObjectNode().put("message", "You created the credit memo of " + formatPrice(amount, store.get("store").get("currency").asText()) + ".");
    }

    /** The seller's credit memo (the "creditMemoId" of the request) of the order. */
    private JsonNode creditMemo(ObjectNode order, Map<String, String> query) {
        for (JsonNode memo : order.path("creditMemos")) if (memo.get("id").asText().equals(query.get("creditMemoId"))) return memo;
        return null;
    }

    /** A credit memo of the seller's order: the order's buyer and addresses, the quantities it refunded and its total. */
    private ObjectNode sellerCreditMemoDetails(Map<String, String> query) {
        ObjectNode order = sellerOrder(query);
        JsonNode memo = order == null ? null : creditMemo(order, query);
        if (memo == null) return failure("There is no such credit memo.");
        String currency = store.get("store").get("currency").asText();
        String address = order.get("customer").asText() + "<br/>" + order.path("city").asText() + "<br/>" + order.get("telephone").asText();
        ObjectNode answer = JSON.createObjectNode().put("mainHeading", "Credit Memo #" + memo.get("id").asText()).put("subHeading", "Order #" + order.get("incrementId").asText())
                .put("creditmemoDate", order.get("date").asText()).put("creditmemoStatus", "Refunded").put("buyerInfoHeading", "Buyer Information")
                .put("customerNameHeading", "Name").put("customerName", order.get("customer").asText()).put("customerEmailHeading", "Email")
                .put("customerEmail", order.get("email").asText()).put("addressInfoHeading", "Address Information").put("shippingAddress", address)
                .put("billingAddress", address).put("itemsRefundedHeading", "Items Refunded");
        ArrayNode items = answer.putArray("items");
        for (JsonNode item : order.get("items")) {
            int qty = memo.path("items").path(item.get("productId").asText()).asInt();
            if (qty == 0) continue;
            JsonNode product = find("products", item.get("productId").asText());
            items.addObject().put("productName", product.get("name").asText()).put("price", formatPrice(finalPrice(product), currency)).put("qty", String.valueOf(qty))
                    .put("subTotal", formatPrice(finalPrice(product) * qty, currency)).put("totalTax", formatPrice(0, currency))
                    .put("discountTotal", formatPrice(0, currency)).put("rowTotal", formatPrice(finalPrice(product) * qty, currency));
        }
        answer.putArray("totals").addObject().put("label", "Grand Total").put("formattedValue", formatPrice(memo.get("amount").asDouble(), currency));
        return answer;
    }

    /** The store mails the seller's credit memo of the order to its buyer. */
    private ObjectNode sendCreditMemoMail(Map<String, String> query) {
        ObjectNode order = sellerOrder(query);
        JsonNode memo = order == null ? null : creditMemo(order, query);
        if (memo == null) return failure("There is no such credit memo.");
        sellerMails.add(JSON.createObjectNode().put("type", "creditMemo").put("incrementId", order.get("incrementId").asText()).put("id", memo.get("id").asText())
                .put("to", order.get("email").asText()));
        return JSON.createObjectNode().put("message", "The credit memo was sent to " + order.get("email").asText() + ".");
    }

    /** The seller account of the customer with the e-mail (the delivery boy calls name the seller by e-mail). */
    private ObjectNode sellerAccountByEmail(String email) {
        ObjectNode customer = customer(email == null ? "" : email);
        if (customer == null) return null;
        for (JsonNode seller : store.path("sellerAccounts")) {
            if (seller.get("customerId").asText().equals(customer.get("id").asText())) return (ObjectNode) seller;
        }
        return null;
    }

    /** A page of the seller's delivery boys, with how many orders each has. */
    private ObjectNode deliveryBoyList(Map<String, String> query) {
        ObjectNode seller = sellerAccountByEmail(query.get("customerEmail"));
        if (seller == null) return failure("Only a seller has delivery boys.");
        List<JsonNode> boys = new ArrayList<>();
        seller.path("deliveryBoys").forEach(boys::add);
        int pageSize = store.get("store").get("pageSize").asInt();
        int from = Math.min((Integer.parseInt(query.getOrDefault("pageNumber", "1")) - 1) * pageSize, boys.size());
        ObjectNode answer = JSON.createObjectNode().put("totalCount", boys.size());
        ArrayNode list = answer.putArray("deliveryboyList");
        for (JsonNode boy : boys.subList(from, Math.min(from + pageSize, boys.size()))) {
            int orders = 0;
            for (JsonNode order : seller.get("orders")) if (order.path("deliveryBoyId").asText().equals(boy.get("id").asText())) orders++;
            list.addObject().put("id", boy.get("id").asText()).put("name", boy.get("name").asText()).put("avatar", "")
                    .put("status", boy.get("active").asBoolean() ? 1 : 0).put("orderCount", orders).put("availabilityStatus", boy.get("available").asBoolean());
        }
        return answer;
    }

    /** The seller gives the order to one of the seller's delivery boys. */
    private ObjectNode assignOrder(Map<String, String> query) {
        ObjectNode seller = sellerAccountByEmail(query.get("customerEmail"));
        if (seller == null) return failure("Only a seller assigns delivery boys.");
        for (JsonNode boy : seller.path("deliveryBoys")) {
            if (!boy.get("id").asText().equals(query.get("deliveryBoyId"))) continue;
            for (JsonNode order : seller.get("orders")) {
                if (!order.get("incrementId").asText().equals(query.get("incrementId"))) continue;
                ((ObjectNode) order).put("deliveryBoyId", boy.get("id").asText());
                return JSON.createObjectNode().put("message", "The order is assigned to " + boy.get("name").asText() + ".");
            }
            return failure("There is no such order.");
        }
        return failure("There is no such delivery boy.");
    }

    private static boolean contains(JsonNode item, String field, String part) {
        return part == null || item.get(field).asText().toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** A page of the reviews of the seller (by the seller's customer id), newest first. */
    private ObjectNode sellerReviewList(Map<String, String> query) {
        for (JsonNode seller : store.path("sellerAccounts")) {
            if (!seller.get("customerId").asText().equals(query.get("sellerId"))) continue;
            int pageSize = store.get("store").get("pageSize").asInt();
            int page = Integer.parseInt(query.getOrDefault("pageNumber", "1"));
            ObjectNode answer = JSON.createObjectNode().put("totalCount", seller.get("reviews").size());
            answer.set("reviewList", sellerReviews(seller, (page - 1) * pageSize, pageSize));
            return answer;
        }
        return failure("There is no such seller.");
    }

    /** The seller's products added between the filter's dates (MM/dd/yyyy, either may be empty), with what the seller's orders sold of each. */
    private ObjectNode sellerProductList(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller has products.");
        String currency = store.get("store").get("currency").asText();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        String from = query.getOrDefault("fromDate", ""), to = query.getOrDefault("toDate", "");
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode id : seller.get("productIds")) {
            LocalDate added = LocalDate.parse(seller.path("productDates").path(id.asText()).asText(LocalDate.now().toString()));
            if (!from.isEmpty() && added.isBefore(LocalDate.parse(from, format)) || !to.isEmpty() && added.isAfter(LocalDate.parse(to, format))) continue;
            JsonNode product = find("products", id.asText());
            Map<String, Integer> qty = new HashMap<>();
            for (JsonNode order : seller.get("orders")) {
                for (JsonNode item : order.get("items")) {
                    if (item.get("productId").asText().equals(id.asText())) qty.merge(order.get("status").asText(), item.get("qty").asInt(), Integer::sum);
                }
            }
            List<String> categories = new ArrayList<>();
            for (JsonNode categoryId : product.get("categoryIds")) categories.add(find("categories", categoryId.asText()).get("name").asText());
            ObjectNode row = list.addObject().put("productId", id.asInt()).put("name", product.get("name").asText())
                    .put("sku", product.path("sku").asText("IH-" + id.asText())).put("productType", product.path("type").asText("simple"))
                    .put("status", product.path("status").asText("Enabled")).put("image", media(product.get("thumbNail")))
                    .put("productPrice", formatPrice(product.get("price").asDouble(), currency)).put("categoriesInString", String.join(", ", categories))
                    .put("qtySold", String.valueOf(qty.getOrDefault("complete", 0))).put("qtyPending", String.valueOf(qty.getOrDefault("pending", 0)))
                    .put("qtyConfirmed", String.valueOf(qty.getOrDefault("processing", 0))).put("openable", true)
                    .put("earnedAmount", formatPrice(qty.getOrDefault("complete", 0) * finalPrice(product) * (100 - seller.get("commissionRate").asDouble()) / 100, currency));
            if (product.has("specialPrice")) row.put("specialPrice", formatPrice(product.get("specialPrice").asDouble(), currency));
        }
        ObjectNode answer = JSON.createObjectNode().put("totalCount", list.size());
        answer.set("productList", list);
        return answer;
    }

    /** The seller deletes one of the seller's products from the store. */
    private ObjectNode deleteProduct(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller can delete products.");
        Iterator<JsonNode> ids = seller.get("productIds").elements();
        boolean own = false;
        while (ids.hasNext()) {
            if (ids.next().asText().equals(query.get("productId"))) {
                ids.remove();
                own = true;
            }
        }
        if (!own) return failure("The product is not one of yours.");
        ArrayNode products = (ArrayNode) store.get("products");
        JsonNode product = find("products", query.get("productId"));
        deletedProducts.add(products.remove(indexOf(products, product)));
        return JSON.createObjectNode().put("message", product.get("name").asText() + " is deleted.");
    }

    /** A new product attribute with its options (admin and store view labels, position, default), unless its code is taken. */
    private ObjectNode saveAttribute(Map<String, String> query) {
        for (JsonNode attribute : store.get("attributes")) {
            if (attribute.get("code").asText().equals(query.get("attributeCode"))) return failure("An attribute with the code " + query.get("attributeCode") + " already exists.");
        }
        ((ArrayNode) store.get("attributes")).addObject().put("code", query.get("attributeCode")).put("label", query.get("attributeLabel"))
                .put("type", query.get("attributeType")).put("isRequired", Boolean.parseBoolean(query.get("isRequired"))).set("options", json(query.get("options")));
        return JSON.createObjectNode().put("message", "The attribute " + query.get("attributeLabel") + " is saved.");
    }

    /** The seller's reviews, newest first, from the given one on. */
    private ArrayNode sellerReviews(JsonNode seller, int from, int count) {
        List<JsonNode> reviews = new ArrayList<>();
        seller.get("reviews").forEach(reviews::add);
        reviews.sort(Comparator.comparing((JsonNode review) -> review.get("date").asText()).reversed());
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode review : reviews.subList(Math.min(from, reviews.size()), Math.min(from + count, reviews.size()))) {
            list.addObject().put("name", review.get("name").asText()).put("summary", review.get("summary").asText())
                    .put("comment", review.get("comment").asText()).put("date", review.get("date").asText())
                    .put("priceRatingString", review.get("price").asText()).put("valueRatingString", review.get("value").asText())
                    .put("qualityRatingString", review.get("quality").asText());
        }
        return list;
    }

    /** A logged-in customer's review of a seller: the store keeps it with the seller's reviews, dated today. */
    private ObjectNode saveSellerReview(Map<String, String> query) {
        if (sessionCustomer(query) == null) return failure("Please log in to write a review.");
        for (JsonNode seller : store.path("sellerAccounts")) {
            if (!seller.get("customerId").asText().equals(query.get("sellerId"))) continue;
            ((ArrayNode) seller.get("reviews")).addObject().put("name", query.getOrDefault("nickname", "")).put("summary", query.getOrDefault("summary", ""))
                    .put("comment", query.getOrDefault("comment", "")).put("price", Integer.parseInt(query.getOrDefault("priceRating", "0")))
                    .put("value", Integer.parseInt(query.getOrDefault("valueRating", "0"))).put("quality", Integer.parseInt(query.getOrDefault("qualityRating", "0")))
                    .put("date", LocalDate.now().toString());
            return JSON.createObjectNode().put("message", "Your review was submitted.");
        }
        return failure("There is no such seller.");
    }

    /** The fields of the seller's product form that the store keeps on a product as they are sent. */
    private static final String[] PRODUCT_FORM_FIELDS = {"sku", "type", "attributeSetId", "status", "visibility", "taxClassId", "weight", "productHasWeight",
            "specialPrice", "specialFromDate", "specialToDate", "shortDescription", "metaTitle", "metaKeyword", "metaDescription", "linksTitle", "linkData",
            "samplesTitle", "sampleData", "downloadableProduct", "featuredProduct", "mpProductCartLimit", "websiteIds"};

    /** The roles an image of a product can have (its base, small, thumbnail and swatch image), by their code. */
    private static final String[][] IMAGE_ROLES = {{"image", "Base"}, {"small_image", "Small"}, {"thumbnail", "Thumbnail"}, {"swatch_image", "Swatch"}};

    /** Whether the seller's account lists the product. */
    private static boolean sellsProduct(JsonNode seller, String productId) {
        for (JsonNode id : seller.get("productIds")) {
            if (id.asText().equals(productId)) return true;
        }
        return false;
    }

    /** The seller's product form: the store's choices for its fields and, for a product of the seller's, its values. */
    private ObjectNode productFormData(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller can add products.");
        String productId = query.getOrDefault("productId", "");
        if (!productId.isEmpty() && !sellsProduct(seller, productId)) return failure("This product is not in your shop.");
        ObjectNode answer = JSON.createObjectNode().put("currencySymbol", store.get("store").get("currencySymbol").asText()).put("weightUnit", "kg")
                .put("skuType", "static").put("addRelatedProductStatus", true).put("addUpsellProductStatus", true).put("addCrosssellProductStatus", true);
        answer.putArray("allowedAttributes").addObject().put("value", "4").put("label", "Default");
        ArrayNode types = answer.putArray("allowedTypes");
        types.addObject().put("value", "simple").put("label", "Simple product");
        types.addObject().put("value", "virtual").put("label", "Virtual product");
        types.addObject().put("value", "downloadable").put("label", "Downloadable product");
        answer.putArray("taxOptions").addObject().put("value", "2").put("label", "Taxable goods");
        ArrayNode visibilities = answer.putArray("visibilityOptions");
        visibilities.addObject().put("value", "1").put("label", "Not visible individually");
        visibilities.addObject().put("value", "2").put("label", "Catalog");
        visibilities.addObject().put("value", "3").put("label", "Search");
        visibilities.addObject().put("value", "4").put("label", "Catalog, search");
        ArrayNode availability = answer.putArray("inventoryAvailabilityOptions");
        availability.addObject().put("value", "1").put("label", "In stock");
        availability.addObject().put("value", "0").put("label", "Out of stock");
        ArrayNode categories = answer.putArray("categories");
        for (JsonNode category : store.get("categories")) {
            ObjectNode option = categories.addObject().put("value", category.get("id").asText()).put("label", category.get("name").asText());
            if (category.has("parentId")) option.put("parentId", category.get("parentId").asText());
        }
        JsonNode gallery = productId.isEmpty() ? JSON.createArrayNode() : find("products", productId).path("mediaGallery");
        ArrayNode roles = answer.putArray("imageRole");
        for (String[] role : IMAGE_ROLES) {
            String image = "";
            for (JsonNode each : gallery) {
                for (JsonNode held : each.path("roles")) if (held.asText().equals(role[0])) image = each.get("id").asText();
            }
            roles.addObject().put("value", role[0]).put("label", role[1]).put("id", image);
        }
        if (productId.isEmpty()) return answer;
        JsonNode product = find("products", productId);
        ObjectNode data = answer.putObject("productData").put("productId", productId).put("name", product.get("name").asText())
                .put("price", product.get("price").asText()).put("qty", product.path("stock").asText("0")).put("inStock", product.path("stock").asInt() > 0)
                .put("description", product.path("description").asText("")).put("sku", "IH-" + productId);
        data.set("categoryIds", product.get("categoryIds"));
        data.set("related", product.has("relatedIds") ? product.get("relatedIds") : JSON.createArrayNode());
        data.set("upsell", product.has("upsellIds") ? product.get("upsellIds") : JSON.createArrayNode());
        data.set("crossSell", product.has("crossSellIds") ? product.get("crossSellIds") : JSON.createArrayNode());
        ArrayNode images = data.putArray("mediaGallery");
        for (JsonNode image : gallery) {
            images.addObject().put("id", image.get("id").asText()).put("url", media(image.get("id"))).put("label", image.path("label").asText())
                    .put("disabled", image.path("disabled").asBoolean()).put("position", images.size() + 1);
        }
        for (String field : PRODUCT_FORM_FIELDS) {
            if (product.has(field)) data.set(field, product.get(field));
        }
        return answer;
    }

    /** Whether no other product of the store has the SKU (a product the store keeps none for is known as IH-id). */
    private boolean skuFree(String sku, String productId) {
        for (JsonNode product : store.get("products")) {
            String taken = product.path("sku").asText("IH-" + product.get("id").asText());
            if (taken.equalsIgnoreCase(sku) && !product.get("id").asText().equals(productId)) return false;
        }
        return true;
    }

    private ObjectNode checkSku(Map<String, String> query) {
        if (sellerAccount(query) == null) return failure("Only a seller can add products.");
        String sku = query.get("sku");
        boolean free = skuFree(sku, "");
        return JSON.createObjectNode().put("available", free).put("message", free ? "" : "The SKU " + sku + " is already used by another product.");
    }

    /** Adds the seller's new product to the store (and to the seller's shop), or changes one of the seller's products. */
    private ObjectNode saveProduct(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller can add products.");
        JsonNode data;
        try {
            data = JSON.readTree(query.get("productData"));
        } catch (IOException e) {
            return failure("The product could not be read.");
        }
        String productId = query.getOrDefault("productId", "");
        if (!productId.isEmpty() && !sellsProduct(seller, productId)) return failure("This product is not in your shop.");
        String name = data.path("name").asText("").trim();
        String sku = data.path("sku").asText("").trim();
        if (name.isEmpty()) return failure("Enter the product's name.");
        if (sku.isEmpty()) return failure("Enter the product's SKU.");
        if (!skuFree(sku, productId)) return failure("The SKU " + sku + " is already used by another product.");
        double price;
        try {
            price = Double.parseDouble(data.path("price").asText(""));
        } catch (NumberFormatException e) {
            return failure("Enter the product's price.");
        }
        ObjectNode product;
        if (productId.isEmpty()) {
            int last = 0;
            for (JsonNode each : store.get("products")) last = Math.max(last, each.get("id").asInt());
            productId = String.valueOf(last + 1);
            product = ((ArrayNode) store.get("products")).addObject().put("id", productId).put("isNew", true).put("rating", "0")
                    .put("thumbNail", "media/product/placeholder.png");
            product.putArray("images");
            ((ArrayNode) seller.get("productIds")).add(productId);
        } else {
            product = (ObjectNode) find("products", productId);
        }
        product.put("name", name).put("price", price).put("stock", data.path("qty").asInt(0)).put("description", data.path("description").asText(""));
        product.set("categoryIds", data.has("categoryIds") ? data.get("categoryIds") : JSON.createArrayNode());
        product.set("relatedIds", data.has("related") ? data.get("related") : JSON.createArrayNode());
        product.set("upsellIds", data.has("upsell") ? data.get("upsell") : JSON.createArrayNode());
        product.set("crossSellIds", data.has("crossSell") ? data.get("crossSell") : JSON.createArrayNode());
        JsonNode roles = json(query.getOrDefault("imageRole", "[]"));
        ArrayNode gallery = product.putArray("mediaGallery");
        for (JsonNode image : data.path("mediaGallery")) {
            if (image.path("removed").asInt() == 1) continue;
            ObjectNode kept = gallery.addObject().put("id", image.get("id").asText()).put("label", image.path("label").asText()).put("disabled", image.path("disabled").asBoolean());
            ArrayNode held = kept.putArray("roles");
            for (JsonNode role : roles) if (role.path("id").asText().equals(image.get("id").asText())) held.add(role.get("value").asText());
        }
        for (String field : PRODUCT_FORM_FIELDS) {
            if (data.has(field)) product.set(field, data.get(field));
        }
        product.put("sku", sku);
        return JSON.createObjectNode().put("productId", productId).put("message", name + " is saved in your shop.");
    }

    /**
     * The seller's other products, those linked to the product as the type's (related, upsell, crosssell) ones selected:
     * the links the form holds ("ids") or else the product's; with "assigned" 1 only the linked ones.
     */
    private ObjectNode sellerProductCollection(Map<String, String> query) {
        ObjectNode seller = sellerAccount(query);
        if (seller == null) return failure("Only a seller can link products.");
        String productId = query.getOrDefault("productId", "");
        String key = Map.of("related", "relatedIds", "upsell", "upsellIds", "crosssell", "crossSellIds").getOrDefault(query.get("type"), "relatedIds");
        List<String> linked = new ArrayList<>();
        if (query.containsKey("ids")) {
            for (String id : query.get("ids").split(",")) if (!id.isEmpty()) linked.add(id);
        } else if (!productId.isEmpty()) {
            find("products", productId).path(key).forEach(id -> linked.add(id.asText()));
        }
        boolean assignedOnly = "1".equals(query.get("assigned"));
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode collection = answer.putArray("productCollectionData");
        for (JsonNode id : seller.get("productIds")) {
            if (id.asText().equals(productId) || assignedOnly && !linked.contains(id.asText())) continue;
            JsonNode product = find("products", id.asText());
            collection.addObject().put("entity_id", id.asText()).put("name", product.get("name").asText()).put("sku", product.path("sku").asText("IH-" + id.asText()))
                    .put("price", formatPrice(product.get("price").asDouble())).put("thumbnail", media(product.get("thumbNail")))
                    .put("selected", linked.contains(id.asText()));
        }
        return answer;
    }

    private JsonNode find(String list, String id) {
        return find(list, "id", id);
    }

    private JsonNode find(String list, String key, String value) {
        for (JsonNode item : store.get(list)) {
            if (item.get(key).asText().equals(value)) return item;
        }
        for (JsonNode item : list.equals("products") ? deletedProducts : JSON.createArrayNode()) {
            if (item.get(key).asText().equals(value)) return item;
        }
        throw new IllegalArgumentException("no " + list + " " + value);
    }

    private String media(JsonNode path) {
        return baseUrl + path.asText();
    }

    /** An order's amount, in the store's base currency the order was placed in. */
    private String formatPrice(double amount) {
        return formatPrice(amount, store.get("store").get("currency").asText());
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
        send(exchange, status, "application/json", body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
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
