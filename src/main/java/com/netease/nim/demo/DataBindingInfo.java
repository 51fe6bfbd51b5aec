/*
 * Declares an empty public class that has no fields or methods.
 */
package com.netease.nim.demo;

public class DataBindingInfo{
}
