/*
 * Groups event types as static nested classes of one holder, each extending Event and adding no
 * fields or logic of its own. Every constructor only forwards an int code, and in most classes an
 * optional payload, to Event's constructors. Named int values for the code live in EventCode in
 * the same package, but nothing here checks which code is passed. The classes differ only by type,
 * so an instance's class and its code together say what kind of event it is. T is never used in
 * any body, so it does not constrain the payload.
 */
package com.renlenix.fulema.common.event;

public class EventFactory {

    public static class City<T> extends Event {

        public City(int code) {
            super(code);
        }

        /**
         * The payload is declared as Object whatever T is bound to, so the receiver must cast it
         * back to the type the sender used.
         */
        public City(int code, Object obj) {
            super(code, obj);
        }

    }

    public static class Car<T> extends Event {

        public Car(int code) {
            super(code);
        }

        public Car(int code, Object obj) {
            super(code, obj);
        }

    }

    public static class DitchCar<T> extends Event {

        public DitchCar(int code) {
            super(code);
        }

        public DitchCar(int code, Object obj) {
            super(code, obj);
        }

    }

    /**
     * 绑定数据
     */
    public static class MyOrder<T> extends Event {

        public MyOrder(int code) {
            super(code);
        }

        public MyOrder(int code, Object obj) {
            super(code, obj);
        }

    }


    /**
     * 绑定数据
     */
    public static class MyOrderDetail<T> extends Event {

        public MyOrderDetail(int code) {
            super(code);
        }

        public MyOrderDetail(int code, Object obj) {
            super(code, obj);
        }

    }


    /**
     * 绑定数据
     */
    public static class MyCard<T> extends Event {

        public MyCard(int code) {
            super(code);
        }

        public MyCard(int code, Object obj) {
            super(code, obj);
        }

    }

    /**
     * 分享
     */
    public static class share<T> extends Event {

        /**
         * The message text goes in as the payload argument of Event's two-argument constructor, in
         * place of the Object the other classes accept.
         */
        public share(int code, String msg) {
            super(code, msg);
        }

        public share(int code) {
            super(code);
        }

    }

    /**
     * 退出
     */
    public static class ExitEvent extends Event {

        /**
         * Offers only a code constructor, so no payload can be attached, unlike most other classes
         * here.
         */
        public ExitEvent(int code) {
            super(code);
        }

    }

    /**
     * 绑定数据
     */
    public static class DitchOrder<T> extends Event {

        public DitchOrder(int code) {
            super(code);
        }

        public DitchOrder(int code, Object obj) {
            super(code, obj);
        }

    }

    /**
     * 绑定数据
     */
    public static class DitchHome<T> extends Event {

        public DitchHome(int code) {
            super(code);
        }

        public DitchHome(int code, Object obj) {
            super(code, obj);
        }

    }


    /**
     * 绑定数据
     */
    public static class Message<T> extends Event {

        public Message(int code) {
            super(code);
        }

        public Message(int code, Object obj) {
            super(code, obj);
        }

    }

    /**
     * 绑定数据
     */
    public static class Location<T> extends Event {

        public Location(int code) {
            super(code);
        }

        public Location(int code, Object obj) {
            super(code, obj);
        }

    }

    public static class UpdataEvent<T> extends Event {

        public UpdataEvent(int code, Object obj) {
            super(code, obj);
        }

        public UpdataEvent(int code) {
            super(code);
        }

    }

    /**
     * 登录或退出登录
     */
    public static class LoginOrOutEvent extends Event {

        /**
         * One class serves both outcomes; only the code passed in tells login apart from logout.
         */
        public LoginOrOutEvent(int code) {
            super(code);
        }

    }

    public static class Home<T> extends Event {

        public Home(int code) {
            super(code);
        }

        public Home(int code, Object obj) {
            super(code, obj);
        }

    }

    public static class Mine<T> extends Event {

        public Mine(int code) {
            super(code);
        }

        public Mine(int code, Object obj) {
            super(code, obj);
        }

    }

}
