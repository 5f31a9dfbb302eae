/**
 * The permissions navigation: a link for each item of EditRolePermissionsNavigationDisplayContext's
 * data. The page's script loads a link's data-resource-href into the content column when it is
 * clicked.
 */
export function EditRolePermissionsNavigation({items}) {
	return React.createElement(
		'nav',
		{className: 'nav flex-column'},
		items.map((item) =>
			React.createElement(
				'a',
				{
					className: 'nav-link permission-navigation-link',
					'data-resource-href': item.href,
					href: item.href,
					key: item.href,
				},
				item.label
			)
		)
	);
}
