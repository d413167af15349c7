// The print script the store's printers use (saved by the app as its print script): renders each
// template with the order and hands the printer commands to the app, one call per template.
function compileJsPrint(info) {
    var input = JSON.parse(info);
    if (input.printConfig) {
        // a print job for one device: each entry of printRules is a template in use on it
        var c = input.printConfig;
        input.printRules.forEach(function (t) {
            print(t.contentString, JSON.parse(input.printRawData), c.printType, c.ticketSize == 1 ? 48 : 32, c.labelWidth, c.labelHeight);
        });
    } else {
        var config = input.config;
        print(input.template, JSON.parse(input.order), config.pagerType, config.ticketCharacter, config.labelSizeWidth, config.labelSizeLength);
    }
}

function print(source, data, pagerType, chars, labelWidth, labelHeight) {
    var blocks = tools.parse(template.render(source, data));
    qm.printCommand(pagerType == 'label' ? tools.tsc(blocks, labelWidth, labelHeight) : tools.esc(blocks, chars));
}
