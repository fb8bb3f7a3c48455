/*
 * Splits a list into consecutive chunks of a fixed size, keeping element order; only the final
 * chunk may be shorter.
 */
package com.jl.rabbos.common.data.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {
    public ListUtil() {
    }

    /**
     * Returns null when list is null or groupSize is below 1. When the list fits in one group, the
     * result holds the caller's own list rather than a new chunk, so an empty list yields one
     * empty group.
     */
    public static <T> List<List<T>> split(List<T> list, int groupSize) {
        if (list != null && groupSize >= 1) {
            List<List<T>> result = new ArrayList();
            int dataSize = list.size();
            if (dataSize <= groupSize) {
                result.add(list);
                return result;
            } else {
                // s counts the full chunks and l the leftovers: 7 elements with groupSize 3 give
                // s=2 and l=1, producing [0-2], [3-5] and [6].
                int s = dataSize / groupSize;
                int l = dataSize % groupSize;

                int i;
                List subList;
                int j;
                for(i = 0; i < s; ++i) {
                    subList = new ArrayList();

                    for(j = 0; j < groupSize; ++j) {
                        subList.add(list.get(i * groupSize + j));
                    }

                    result.add(subList);
                }

                if (l > 0) {
                    subList = new ArrayList();

                    for(i = 0; i < l; ++i) {
                        subList.add(list.get(s * groupSize + i));
                    }

                    result.add(subList);
                }

                return result;
            }
        } else {
            return null;
        }
    }
}
