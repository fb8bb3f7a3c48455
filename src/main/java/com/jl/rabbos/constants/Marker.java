/*
 * Interface with no members, so implementing it requires no methods.
 */
package com.jl.rabbos.constants;

public interface Marker {
}
