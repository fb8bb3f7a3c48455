/*
 * Small holder types whose public fields are set by their constructors. Nothing, Unit and Empty
 * carry no fields, so only their class tells them apart, which suits RxBus.toObservable filtering
 * events by class.
 */
package com.jl.rabbos.common.structure.event;

public class Containers {
    public static class Nothing{

    }

    public static class Unit{

    }

    public static class NamedItem{
        public String name;
        public String value;
        public int count;

        public NamedItem(String name, String value, int count) {
            this.name = name;
            this.value = value;
            this.count = count;
        }
    }


    public static class Triple{
        public String first;
        public String second;
        public String third;

        public Triple(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    public static class Empty{

    }

    /**
     * code is package-private, so only classes in this package can read it.
     */
    public static class IntHolder{
        int code;

        public IntHolder(int code) {
            this.code = code;
        }
    }

}
