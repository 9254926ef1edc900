/*
 * Gzip-compresses a whole byte array in memory.
 */
package br.com.zenmeren.canhoto.digital.integration.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class ArquivoCompress {

	private ArquivoCompress() {
	}

	public static byte[] withGzip(byte[] dados) throws IOException {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// Closing the gzip stream writes the trailer, so saida is read only after the try block
		// closes it.
		try (GZIPOutputStream gzip = new GZIPOutputStream(saida)) {
			gzip.write(dados);
		}
		return saida.toByteArray();
	}
}
