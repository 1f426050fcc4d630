// Stand-in for the absent runtime: base of the values held as a whole number (integers, boolean, duration).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

// Text, real, exact value and truth come from the number held; each type says how a value assigned converts.
public abstract class WDEntierBase extends WDObjet
{
	protected long m_nValeur;

	// The number an assigned value gives in this type.
	protected abstract long convertir(WDObjet valeur);

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return Long.toString(m_nValeur);
	}

	@Override
	public long getLong()
	{
		return m_nValeur;
	}

	@Override
	public double getDouble()
	{
		return m_nValeur;
	}

	@Override
	public BigDecimal getDecimal()
	{
		return BigDecimal.valueOf(m_nValeur);
	}

	@Override
	public boolean getBoolean()
	{
		return m_nValeur != 0;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_nValeur = convertir(valeur);
	}
}
