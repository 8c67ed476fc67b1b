/*
 * Declares an empty entity type with no fields, methods or serialized keys.
 */
package com.selsavel.coupon.data.entity;

public class LocationEntity {

}
