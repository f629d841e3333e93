/*
 * Has no members; an instance holds no data beyond its type.
 */
package com.renlenix.fulema.common.model;

public class EmptyModel {
}
