/*
 * Adds nothing to Code_Bean; used for replies where only code and msg matter.
 */
package com.h.many_usinesses.bean;

public class Succeed_Bean extends Code_Bean {
}
