/*
 * Carries receiver data for the delivery monitor view. It adds the stored file, the full delivery
 * address and its CEP to the name, CPF and coordinates kept by RecebedorEntregaComumDto.
 */
package br.com.zenmeren.canhoto.digital.dto.entrega.recebedor;

import br.com.zenmeren.canhoto.digital.dto.entrega.FileStorageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * With callSuper false, the Lombok equals and hashCode compare only fileStorage, enderecoEntrega
 * and cepEntrega, so instances differing only in inherited fields are equal.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "Recebedor Entrega Monitor")
@EqualsAndHashCode(callSuper = false)
public class RecebedorEntregaMonitorDto extends RecebedorEntregaComumDto {

    @ApiModelProperty(notes = "Dados do Arquivo")
    private FileStorageDto fileStorage;

    @ApiModelProperty(notes = "Endereço de Entrega Completo")
    private String enderecoEntrega;

    @ApiModelProperty(notes = "Cep do endereço da Entrega")
    private String cepEntrega;

    @Builder
    public RecebedorEntregaMonitorDto(final String nomeRecebedor, final String cpfRecebedor, final String latitude, final String longitude, final FileStorageDto fileStorage, final String enderecoEntrega, final String cepEntrega) {
        super(nomeRecebedor, cpfRecebedor, latitude, longitude);
        this.fileStorage = fileStorage;
        this.enderecoEntrega = enderecoEntrega;
        this.cepEntrega = cepEntrega;
    }
}
