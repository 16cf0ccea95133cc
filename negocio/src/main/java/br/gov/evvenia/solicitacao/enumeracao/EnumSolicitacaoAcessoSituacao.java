package br.gov.evvenia.solicitacao.enumeracao;

/**
 * Each code is the value used as the situation id in queries, so codes must stay unique and match
 * the stored situation types.
 */
public enum EnumSolicitacaoAcessoSituacao {

    AGUARDANDO_ANALISE(1, "Aguardando Análise"),
    APROVADA(2, "Aprovada"),
    NAO_APROVADA(3, "Não Aprovada"),
    PENDENTE(4, "Pendente");

    private int codigo;
    private String descricao;

    EnumSolicitacaoAcessoSituacao(int codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public int getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Método que consulta uma situação da solicitação pela sua descrição.
     *
     * @param descricaoSituacao A descrição da situação.
     * @return A {@link EnumSolicitacaoAcessoSituacao situação} da solicitação referente à descrição,
     *         ou {@code null} se nenhuma corresponder.
     */
    public static EnumSolicitacaoAcessoSituacao recuperarPorDescricao(String descricaoSituacao) {

        // The match ignores case. A null or unknown description matches nothing, so the method
        // returns null rather than throwing.
        for (EnumSolicitacaoAcessoSituacao situacaoEnum : EnumSolicitacaoAcessoSituacao.values()) {
            if (situacaoEnum.getDescricao().equalsIgnoreCase(descricaoSituacao)) {
                return situacaoEnum;
            }
        }

        return null;
    }
}
