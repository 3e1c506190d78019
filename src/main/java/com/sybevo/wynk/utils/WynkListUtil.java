package com.sybevo.wynk.utils;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe list helpers: a null list counts as empty.
 */
public class WynkListUtil {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getSize(Collection<?> list) {
        return isEmpty(list) ? 0 : list.size();
    }

    /**
     * The first item, or defaultValue when the list is empty.
     */
    public static <T> T getFirst(List<T> list, T defaultValue) {
        return isEmpty(list) ? defaultValue : list.get(0);
    }

    /**
     * The last item, or defaultValue when the list is empty.
     */
    public static <T> T getLast(List<T> list, T defaultValue) {
        return isEmpty(list) ? defaultValue : list.get(list.size() - 1);
    }
}
