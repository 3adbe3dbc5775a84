/*
 * Sorts a list in place by calling each element's getter for a named property through reflection,
 * then comparing the String forms of the results.
 */
package com.dornemex.mobile.healthmanagement.utils;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListSortUtil<T> {

    /**
     * @param list
     * @param sortField String
     * @param sortMode  if: null or asc is asc, desc is desc
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void sort(List<T> list, final String sortField, final String sortMode) {

        Collections.sort(list, new Comparator() {
            public int compare(Object a, Object b) {
                int ret = 0;
                try {
                    String firstChar = sortField.substring(0, 1).toUpperCase();//get the first char in upper case
                    String temp = sortField.replaceFirst("\\w", "");      //get string remove first char
                    // The getter name is "get" plus the field name with its first character
                    // upper-cased, so "age" becomes "getAge". It is rebuilt on every comparison.
                    String getMethodName = "get" + firstChar + temp;
                    Method getMethodA = a.getClass().getMethod(getMethodName);
                    Method getMethodB = b.getClass().getMethod(getMethodName);
                    //desc
                    if (sortMode != null && ("desc").equals(sortMode)) {
                        Object objectB = getMethodB.invoke(b);
                        Object objectA = getMethodA.invoke(a);
                        //desc way
                        ret = objectB.toString().compareTo(objectA.toString());
                    } else {
                        //asc way
                        Object objectA = getMethodA.invoke(a);
                        Object objectB = getMethodB.invoke(b);
                        // Values are compared as text through toString(), so 10 sorts before 9.
                        ret = objectA.toString().compareTo(objectB.toString());
                    }

                } catch (Exception e) {
                    // A missing getter, a null property value or an invocation failure becomes a
                    // RuntimeException with no cause, and it propagates out of Collections.sort.
                    throw new RuntimeException();
                }
                return ret;
            }
        });

    }
}
