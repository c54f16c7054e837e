package com.solvarel.dmvno.util;

import com.solvarel.dmvno.model.response.Order;

import java.util.List;

public class OrderFinder {

    /**
     * The id of the phone's main order: the order for that number when the list has one, else the
     * first order of the list. 0 means the phone has no order.
     */
    public static Integer findOrderId(String phone, List<Order> orders) {
        if (orders == null || orders.isEmpty()) {
            return 0;
        }
        for (Order order : orders) {
            if (phone != null && digits(phone).equals(digits(order.getPhoneNumber()))) {
                return order.getId();
            }
        }
        return orders.get(0).getId();
    }

    private static String digits(String number) {
        return number == null ? "" : number.replaceAll("\\D", "");
    }
}
