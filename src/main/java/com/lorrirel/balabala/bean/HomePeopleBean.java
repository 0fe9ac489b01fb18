/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.lorrirel.balabala.bean;

public class HomePeopleBean   {
}
