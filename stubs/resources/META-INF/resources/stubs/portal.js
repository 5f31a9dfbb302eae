/**
 * Stand-in for the portal's browser side: the AUI calls (AUI().use, A.one, A.on, the node and list
 * methods, A.Plugin.ParseContent and A.LoadingMask) and the Liferay.Util functions that the page's
 * scripts make.
 */
(function () {
	function wrap(element) {
		return !element || element instanceof Node ? element : new Node(element);
	}

	function Node(element) {
		this._element = element;
	}

	Node.prototype = {
		all(selector) {
			return new NodeList(this._element.querySelectorAll(selector));
		},
		attr(name) {
			return this._element.getAttribute(name);
		},
		delegate(type, fn, selector) {
			selector = selector.replace(':checkbox', 'input[type=checkbox]');

			this._element.addEventListener(type, (event) => {
				const target = event.target.closest(selector);

				if (target && this._element.contains(target)) {
					fn({
						currentTarget: wrap(target),
						preventDefault: () => event.preventDefault(),
						target: wrap(event.target),
					});
				}
			});
		},
		empty() {
			this._element.replaceChildren();
		},
		get(name) {
			return this._element[name];
		},
		one(selector) {
			return wrap(this._element.querySelector(selector));
		},
		plug(Plugin) {
			this[Plugin.NS] = new Plugin(this);
		},
		setContent(html) {
			this._element.innerHTML = html;

			if (this[ParseContent.NS]) {
				this._element.querySelectorAll('script').forEach((oldScript) => {
					const script = document.createElement('script');

					script.text = oldScript.text;

					oldScript.replaceWith(script);
				});
			}
		},
		unplug(Plugin) {
			delete this[Plugin.NS];
		},
		val(value) {
			if (value === undefined) {
				return this._element.value;
			}

			this._element.value = value;
		},
	};

	function NodeList(elements) {
		this._elements = Array.from(elements);
	}

	NodeList.prototype = {
		each(fn) {
			this._elements.forEach((element, index) => fn(wrap(element), index));
		},
		val() {
			return this._elements.map((element) => element.value);
		},
	};

	function ParseContent() {}

	ParseContent.NS = 'ParseContent';

	function LoadingMask(host) {
		this._host = host;
	}

	LoadingMask.NS = 'loadingmask';

	LoadingMask.prototype = {
		hide() {
			this._mask?.remove();
		},
		show() {
			this._mask = document.createElement('div');
			this._mask.className = 'loadingmask';
			this._mask.textContent = '...';

			this._host._element.append(this._mask);
		},
	};

	const A = {
		LoadingMask,
		on(type, fn) {
			if (document.readyState === 'loading') {
				document.addEventListener('DOMContentLoaded', fn);
			}
			else {
				setTimeout(fn);
			}
		},
		one(selector) {
			return wrap(typeof selector === 'string' ? document.querySelector(selector) : selector);
		},
		Plugin: {ParseContent},
	};

	window.AUI = () => ({
		use(...args) {
			args.pop()(A);
		},
	});

	function checkboxValues(form, excludedName, checked) {
		return Array.from(form.querySelectorAll('input[type=checkbox]'))
			.filter((checkbox) => checkbox.name !== excludedName && checkbox.checked === checked)
			.map((checkbox) => checkbox.value)
			.join(',');
	}

	window.Liferay = {
		Util: {
			addParams(params, url) {
				return url + (url.includes('?') ? '&' : '?') + params;
			},
			fetch(url, init) {
				return window.fetch(url, {credentials: 'include', ...init});
			},
			getCheckedCheckboxes(form, excludedName) {
				return checkboxValues(form, excludedName, true);
			},
			getUncheckedCheckboxes(form, excludedName) {
				return checkboxValues(form, excludedName, false);
			},
			openToast({message, type}) {
				const toast = document.createElement('div');

				toast.className = 'alert alert-' + type + ' toast';
				toast.setAttribute('role', 'alert');
				toast.textContent = message;

				document.body.append(toast);
			},

			/**
			 * Posts the form with each of data as the field of the form's namespace, set where the
			 * form has it and added where it has not.
			 */
			postForm(form, {data}) {
				const namespace = form.dataset.fmNamespace;

				Object.entries(data).forEach(([name, value]) => {
					let input = form.elements[namespace + name];

					if (!input) {
						input = document.createElement('input');
						input.name = namespace + name;
						input.type = 'hidden';

						form.append(input);
					}

					input.value = value;
				});

				form.submit();
			},
		},
	};
})();
