/*
 * Stateless bean holding the access-request rules. Requests are written through one persistence
 * bean and their status history through another, and system abbreviations are turned into ids
 * through the system facade. Inserting saves the request before its first status row, because that
 * row needs the saved request; deleting goes the other way. Each method that takes an abbreviation
 * resolves it through obterSistema.
 */
package br.gov.evvenia.solicitacao.business.impl;

import br.gov.evvenia.jee.exception.MensagemErro;
import br.gov.evvenia.jee.exception.NegocioException;
import br.gov.evvenia.solicitacao.business.SolicitacaoAcessoSistemaNegocio;
import br.gov.evvenia.solicitacao.contrato.facade.impl.SistemaFacade;
import br.gov.evvenia.solicitacao.contrato.vo.SistemaVO;
import br.gov.evvenia.solicitacao.enumeracao.EnumSolicitacaoAcessoSituacao;
import br.gov.evvenia.solicitacao.model.IdSituacaoSolicitacao;
import br.gov.evvenia.solicitacao.model.SituacaoSolicitacao;
import br.gov.evvenia.solicitacao.model.Solicitacao;
import br.gov.evvenia.solicitacao.model.TipoSituacaoSolicitacao;
import br.gov.evvenia.solicitacao.persistence.SolicitacaoAcessoSistemaPersistencia;
import br.gov.evvenia.solicitacao.persistence.SolicitacaoSituacaoPersistencia;
import br.gov.evvenia.solicitacao.vo.SolicitacaoAcessoSituacaoVO;
import br.gov.evvenia.solicitacao.vo.SolicitacaoAcessoVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

@Stateless
public class SolicitacaoAcessoSistemaNegocioImpl extends BackendNegocioBase implements SolicitacaoAcessoSistemaNegocio
{

	/**
	 * Supplies the full system list; obterSistema asks for it again on every call with a non-blank
	 * abbreviation.
	 */
	@Inject private SistemaFacade sistemaFacade;

	@EJB private SolicitacaoAcessoSistemaPersistencia solicitacaoAcessoSistemaPersistencia;

	@EJB private SolicitacaoSituacaoPersistencia solicitacaoAcessoSituacaoPersistencia;

	@Override
	public SolicitacaoAcessoVO incluir(SolicitacaoAcessoVO model) {

		// Resolved before anything is saved, so an unknown or blank abbreviation aborts the insert
		// without writing a request.
		SistemaVO sistema = obterSistema(model.getSiglaSistema());
		// obterSistema already throws for an unknown abbreviation, so a null id here only comes
		// from a blank one, which is rejected the same way.
		if (sistema.getId() == null)
			throw new NegocioException(new MensagemErro("MSG01"));

		Solicitacao solicitacao = converter(model, Solicitacao.class);

		solicitacao.setIdSistema(sistema.getId().longValue());

		// The returned instance is used from here on, since gravarSituacaoSolicitacao writes
		// nothing unless the request it gets carries an id.
		solicitacao = solicitacaoAcessoSistemaPersistencia.gravar(solicitacao);

		gravarSituacaoSolicitacao(model, solicitacao);

		return converter(solicitacao, SolicitacaoAcessoVO.class);

	}

	/**
	 * Adds a history row rather than editing one: the key is status type, request and the current
	 * time. find returns null for an unknown id, and that null goes into the key as is. The person
	 * and the justification come from the VO.
	 */
	@Override
	public SolicitacaoAcessoSituacaoVO alterarSituacao(SolicitacaoAcessoSituacaoVO solicitacaoVO) {

		IdSituacaoSolicitacao idSolicitacaoSituacaoModel = new IdSituacaoSolicitacao();
		idSolicitacaoSituacaoModel.setDataSituacao(new Date());

		idSolicitacaoSituacaoModel.setSituacao(getEntityManager().find(TipoSituacaoSolicitacao.class, solicitacaoVO.getSituacao()));
		idSolicitacaoSituacaoModel.setSolicitacao(getEntityManager().find(Solicitacao.class, solicitacaoVO.getIdSolicitacaoAcesso()));

		SituacaoSolicitacao solicitacaoSituacaoModel = new SituacaoSolicitacao();
		solicitacaoSituacaoModel.setId(idSolicitacaoSituacaoModel);
		solicitacaoSituacaoModel.setIdPessoa(solicitacaoVO.getIdPessoa());
		solicitacaoSituacaoModel.setJustificativaSolicitacaoAcessoSituacao(solicitacaoVO.getJustificativa());

		solicitacaoSituacaoModel = solicitacaoAcessoSituacaoPersistencia.gravar(solicitacaoSituacaoModel);

		return converter(solicitacaoSituacaoModel, SolicitacaoAcessoSituacaoVO.class);
	}

	@Override
	public List<SolicitacaoAcessoVO> consultar() {
		return converter(solicitacaoAcessoSistemaPersistencia.consultar(), SolicitacaoAcessoVO.class);
	}

	@Override
	public List<SolicitacaoAcessoVO> consultar(Long idSistema, Long idPessoa) {
		return converter(solicitacaoAcessoSistemaPersistencia.consultar(idSistema, idPessoa), SolicitacaoAcessoVO.class);
	}

	@Override
	public List<SolicitacaoAcessoVO> consultarPorPessoa(Long idPessoa) {
		return converter(solicitacaoAcessoSistemaPersistencia.consultarPorPessoa(idPessoa), SolicitacaoAcessoVO.class);
	}

	@Override
	public List<SolicitacaoAcessoVO> consultarPorSistema(Long idSistema) {
		return converter(solicitacaoAcessoSistemaPersistencia.consultarPorSistema(idSistema), SolicitacaoAcessoVO.class);
	}

	@Override
	public SolicitacaoAcessoVO obterPorIdSolicitacaoAcesso(Long idSolicitacaoAcesso) {
		return converter(solicitacaoAcessoSistemaPersistencia.obter(Solicitacao.class, idSolicitacaoAcesso), SolicitacaoAcessoVO.class);
	}

	@Override
	public void delete(Long id) {

		// The request's status rows are removed first, then the request row itself.
		List<SituacaoSolicitacao> listSituacoes = solicitacaoAcessoSistemaPersistencia.buscaTodasSituacoesSolicitacao(id);
		for (SituacaoSolicitacao solicitacaoAcessoSituacao : listSituacoes)
			getEntityManager().remove(solicitacaoAcessoSituacao);
		// find returns null when no request has this id, so that case ends quietly after any
		// status rows are removed.
		Solicitacao solicitacao = getEntityManager().find(Solicitacao.class, id);
		if (solicitacao != null)
			getEntityManager().remove(solicitacao);

	}

	/**
	 * A blank abbreviation gives a SistemaVO with a null id, which is passed to the native query
	 * as is, while an unknown non-blank one throws MSG01 before any query. The rows come back as
	 * VOs already, without the converter.
	 */
	@Override
	public List<SolicitacaoAcessoVO> consultarPorParametros(SolicitacaoAcessoVO solicitacaoAcessoVO) {

		SistemaVO sistemaVO = obterSistema(solicitacaoAcessoVO.getSiglaSistema());

		return solicitacaoAcessoSistemaPersistencia.consultarPorParametrosNative(solicitacaoAcessoVO, sistemaVO);

	}

	/**
	 * Each system's trimmed abbreviation is compared, ignoring case, with the argument as given,
	 * which is not trimmed: "ABC" matches a stored "abc ", but " ABC" matches nothing. The loop
	 * never stops early, so the last match wins. A blank argument returns a new SistemaVO with a
	 * null id.
	 */
	private SistemaVO obterSistema(String siglaSistema) {

		SistemaVO sistemaVO = new SistemaVO();

		if (StringUtils.isNotBlank(siglaSistema)) {

			List<SistemaVO> sistemas = sistemaFacade.consultar();

			for (SistemaVO sistema : sistemas) {

				if (sistema.getSigla().trim().equalsIgnoreCase(siglaSistema))
					sistemaVO = sistema;
			}

			if (sistemaVO.getId() != null)
				return sistemaVO;
			else
				throw new NegocioException(new MensagemErro("MSG01"));

		} else
			sistemaVO.setId(null);

		return sistemaVO;
	}

	/**
	 * Writes the first status row of a just-saved request, stamped with the current time and the
	 * requesting person; nothing is written if the request or its id is null.
	 */
	private void gravarSituacaoSolicitacao(SolicitacaoAcessoVO model, Solicitacao solicitacao) {

		if (solicitacao != null && solicitacao.getId() != null) {

			// The status type is found by the code of the enum that matches the VO's description; a
			// description the enum does not know fails here and the whole insert is rolled back.
			TipoSituacaoSolicitacao situacao = getEntityManager().find(TipoSituacaoSolicitacao.class,
					(long) EnumSolicitacaoAcessoSituacao.recuperarPorDescricao(model.getDescricaoSituacao()).getCodigo());
			SituacaoSolicitacao modelSituacao = new SituacaoSolicitacao();
			modelSituacao.setId(new IdSituacaoSolicitacao(situacao, solicitacao, new Date()));
			modelSituacao.setIdPessoa(model.getIdPessoa());

			solicitacaoAcessoSituacaoPersistencia.gravar(modelSituacao);
		}
	}

	@Override
	public List<Long> buscaSolicitacoesRecusadasPorDiasESistema(Integer dias, String sigla) {
		Calendar calendar = Calendar.getInstance();
		// Moves the current date and time back by dias days, so dias = 7 on a Friday at 10:00
		// gives the previous Friday at 10:00. dias must not be null, because negating it unboxes
		// it.
		calendar.add(Calendar.DATE, -dias);
		// A blank abbreviation, like an unknown one, is a business error (MSG01).
		SistemaVO sistema = this.obterSistema(sigla);
		if (sistema.getId() == null)
			throw new NegocioException(new MensagemErro("MSG01"));
		return solicitacaoAcessoSistemaPersistencia.buscaSolicitacoesRecusadasPorDataESistema(calendar.getTime(), sistema.getId());
	}

	@Override
	public void deleteIds(List<Long> ids) {
		ids.forEach(this::delete);
	}


	/**
	 * Reuses the filter query with a one-element id list and no abbreviation, so obterSistema
	 * returns a null-id system and raises no error. The first row is returned, or null when
	 * nothing matches.
	 */
	@Override
	public SolicitacaoAcessoVO consultarPorIdentificador(Long idSolicitacao) {

		SolicitacaoAcessoVO solicitacaoAcessoVO = new SolicitacaoAcessoVO();

		solicitacaoAcessoVO.setIdentificadoresSolicitacoes(new ArrayList<Long>());
		solicitacaoAcessoVO.getIdentificadoresSolicitacoes().add(idSolicitacao);

		List<SolicitacaoAcessoVO> solicitacoes = this.consultarPorParametros(solicitacaoAcessoVO);
		if(CollectionUtils.isNotEmpty(solicitacoes)) {
			return solicitacoes.get(0);
		}
		return null;
	}
}
