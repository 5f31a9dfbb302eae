// Stand-in for the portal's clay:col tag: a column of the 12-column grid, md wide.
package com.liferay.frontend.taglib.clay.servlet.taglib;

public class ColTag extends RowTag {

	public void setMd(String md) {
		_md = md;
	}

	@Override
	protected String getGridClass() {
		return "col-md-" + _md;
	}

	private String _md;

}
