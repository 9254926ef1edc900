/*
 * Marker interface that makes each implementing DTO Serializable; it declares no methods.
 */
package br.com.zenmeren.canhoto.digital.dto.support;

import java.io.Serializable;

public interface Dto extends Serializable {
}
