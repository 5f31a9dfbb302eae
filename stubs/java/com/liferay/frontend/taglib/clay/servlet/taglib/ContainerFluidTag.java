// Stand-in for the portal's clay:container-fluid tag: the grid's outer div.
package com.liferay.frontend.taglib.clay.servlet.taglib;

public class ContainerFluidTag extends RowTag {

	@Override
	protected String getGridClass() {
		return "container-fluid";
	}

}
