// Print helpers for the print scripts: markup (rendered by art-template) read with htmlparser2 into
// blocks, then turned into ESC/POS bytes (tickets) or TSPL bytes (labels); text in GB18030.
var tools = (function () {
    var encoder = new TextEncoder('gb18030', { NONSTANDARD_allowLegacyEncoding: true });

    function bytes(text) {
        return Array.prototype.slice.call(encoder.encode(text));
    }

    // columns a text takes on the paper: CJK characters take two
    function width(text) {
        var w = 0;
        for (var i = 0; i < text.length; i++) w += text.charCodeAt(i) > 0xff ? 2 : 1;
        return w;
    }

    function repeat(c, n) {
        var s = '';
        while (n-- > 0) s += c;
        return s;
    }

    // first column on the left, the others share the rest of the line, right-aligned
    function row(cols, chars) {
        var rest = Math.floor((chars - width(cols[0])) / Math.max(cols.length - 1, 1));
        var line = cols[0];
        for (var i = 1; i < cols.length; i++) line += repeat(' ', Math.max(rest - width(cols[i]), 1)) + cols[i];
        return line;
    }

    // <p align size>text</p>, <row><col>..</col>..</row>, <line/>, <cut/>, <label>..</label>
    function parse(markup) {
        var blocks = [], cur = null;
        var parser = new htmlparser2.Parser({
            onopentag: function (name, attrs) {
                if (name == 'p' || name == 'row') cur = { name: name, attrs: attrs, text: '', cols: [] };
                else if (name == 'col' && cur) cur.cols.push('');
                else if (name == 'line' || name == 'cut' || name == 'label') blocks.push({ name: name, attrs: attrs });
            },
            ontext: function (text) {
                if (!cur) return;
                if (cur.cols.length) cur.cols[cur.cols.length - 1] += text.trim();
                else cur.text += text.trim();
            },
            onclosetag: function (name) {
                if ((name == 'p' || name == 'row') && cur) {
                    blocks.push(cur);
                    cur = null;
                }
            }
        }, { decodeEntities: true, recognizeSelfClosing: true });
        parser.write(markup);
        parser.end();
        return blocks;
    }

    function esc(blocks, chars) {
        var out = [0x1b, 0x40];
        blocks.forEach(function (b) {
            if (b.name == 'cut') {
                out.push(0x0a, 0x0a, 0x0a, 0x1d, 0x56, 0x42, 0x00);
                return;
            }
            var big = b.attrs.size == '2';
            var text = b.name == 'line' ? repeat('-', chars) : b.name == 'row' ? row(b.cols, big ? chars / 2 : chars) : b.text;
            out.push(0x1b, 0x61, { center: 1, right: 2 }[b.attrs.align] || 0, 0x1d, 0x21, big ? 0x11 : 0x00);
            out = out.concat(bytes(text));
            out.push(0x0a);
        });
        return out;
    }

    // one label per <label>, each line of text under the one before
    function tsc(blocks, widthMm, heightMm) {
        var out = [], y = 0;
        function page(end) {
            if (out.length) out = out.concat(bytes('PRINT 1,1\r\n'));
            if (end) return;
            out = out.concat(bytes('SIZE ' + widthMm + ' mm,' + heightMm + ' mm\r\nGAP 2 mm,0 mm\r\nCLS\r\n'));
            y = 10;
        }
        blocks.forEach(function (b) {
            if (b.name == 'label' || !out.length) page();
            if (b.name == 'label' || b.name == 'cut') return;
            var text = b.name == 'row' ? b.cols.join(' ') : b.name == 'line' ? repeat('-', widthMm / 2) : b.text;
            var scale = b.attrs.size == '2' ? 2 : 1;
            out = out.concat(bytes('TEXT 10,' + y + ',"TSS24.BF2",0,' + scale + ',' + scale + ',"' + text + '"\r\n'));
            y += 30 * scale;
        });
        page(true);
        return out;
    }

    return { parse: parse, esc: esc, tsc: tsc };
})();
